/*
 * Defines a protobuf-lite section record: ints, strings, three booleans, a repeated list of
 * SectionItem messages and a repeated list of MessageExtra messages. HomeResponse holds a list of
 * these, so the nesting is response, then section, then item. The section type is stored as a raw
 * int and mapped to a SectionType constant only when it is read. dynamicMethod serves the
 * runtime's requests for instances, builders, the schema and a lazily built parser, all based on
 * one registered default instance.
 */
package app.radio2;

import java.util.List;

public final class Section extends com.google.protobuf.GeneratedMessageLite<Section, Section.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public Section() {
  }
  public static final int REC_ID_FIELD_NUMBER = 1;
  private int recId_;
  public static final int SECTION_TYPE_FIELD_NUMBER = 2;
  /**
   * Stored as a raw number so that getSectionTypeValue can still report values that SectionType
   * has no constant for.
   */
  private int sectionType_;
  public static final int CNAME_FIELD_NUMBER = 3;
  private String cname_ = "";
  public static final int CNAME_COLOR_FIELD_NUMBER = 4;
  private String cnameColor_ = "";
  public static final int CELL_TMPL_FIELD_NUMBER = 5;
  private int cellTmpl_;
  public static final int ICON_URL_FIELD_NUMBER = 6;
  private String iconUrl_ = "";
  public static final int ICON_HASH_FIELD_NUMBER = 7;
  private String iconHash_ = "";
  public static final int TARGET_PAGE_ID_FIELD_NUMBER = 8;
  private int targetPageId_;
  public static final int CID_FIELD_NUMBER = 9;
  /**
   * cid_ and sid_ are strings here, unlike the int fields of the same names in RadioInfo.
   */
  private String cid_ = "";
  public static final int SID_FIELD_NUMBER = 10;
  private String sid_ = "";
  public static final int IS_EOF_FIELD_NUMBER = 11;
  private boolean isEof_;
  public static final int ENABLE_BACK_PUSH_FIELD_NUMBER = 12;
  private boolean enableBackPush_;
  public static final int DISABLE_CACHE_FIELD_NUMBER = 13;
  private boolean disableCache_;
  public static final int DISP_CNT_FIELD_NUMBER = 14;
  private int dispCnt_;
  public static final int ITEMS_FIELD_NUMBER = 15;
  /**
   * Both lists start empty, not null, so the list getters are safe to iterate on a message that
   * has nothing parsed into it.
   */
  private com.google.protobuf.Internal.ProtobufList<SectionItem> items_ = emptyProtobufList();
    public static final int EXTRAS_FIELD_NUMBER = 16;
  private com.google.protobuf.Internal.ProtobufList<MessageExtra> extras_ = emptyProtobufList();
  public static Section getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
        case NEW_MUTABLE_INSTANCE:
                return new Section();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:          {
        // SectionItem.class and MessageExtra.class each follow their list field to give the
        // runtime the element type of that repeated field.
        Object[] objects=new Object[]{
            "recId_",
            "sectionType_",
            "cname_",
            "cnameColor_",
            "",
            "iconUrl_",
            "iconHash_",
            "targetPageId_",
            "",
            "",
            "isEof_",
            "enableBackPush_",
            "disableCache_",
            "dispCnt_",
            "items_",
            SectionItem.class,
            "extras_",
            MessageExtra.class,
        };
        String info=
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
        case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile read outside the lock is the fast
                // path, and the recheck inside the lock keeps a second parser from being built.
                com.google.protobuf.Parser<Section> parser=PARSER;
                if (parser == null) {
                    synchronized (Section.class) {
                        parser=PARSER;
                        if (parser == null) {
                            PARSER=parser = new DefaultInstanceBasedParser<Section>(
                                DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:      return null;
    }
    throw new UnsupportedOperationException();
  }
   private static volatile com.google.protobuf.Parser<Section> PARSER;
  public int getCellTmpl() {
        return this.cellTmpl_;
    }
  public String getCid() {
        return this.cid_;
    }
  public String getCname() {
        return this.cname_;
    }
  public String getCnameColor() {
        return this.cnameColor_;
    }
  public int getDispCnt() {
        return this.dispCnt_;
    }
  /**
   * Returns the internal list itself as a raw List of MessageExtra entries, not a copy.
   */
  public List getExtrasList() {
        return this.extras_;
    }
  public String getIconUrl() {
        return this.iconUrl_;
    }
  public boolean getIsEof() {
        return this.isEof_;
    }
  /**
   * Returns the internal list of SectionItem entries as a raw List. Callers must cast the elements
   * themselves.
   */
  public List getItemsList() {
        return this.items_;
    }
  public int getRecId() {
        return this.recId_;
    }
  /**
   * Maps the stored number through SectionType.forNumber. If that gives null, for example for a
   * number like 99 with no matching constant, UNRECOGNIZED is returned instead, so this getter
   * never returns null.
   */
  public SectionType getSectionType() {
    SectionType result = SectionType.forNumber(this.sectionType_);
    return result == null ? SectionType.UNRECOGNIZED : result;
  }
  /**
   * The raw counterpart of getSectionType. In the case above it returns 99 unchanged, so use it to
   * keep or forward unknown numbers.
   */
  public int getSectionTypeValue() {
        return this.sectionType_;
    }
  public String getSid() {
        return this.sid_;
    }
  public int getTargetPageId() {
        return this.targetPageId_;
    }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<Section, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  /**
   * Assigned in the static block at class initialization, before any Builder, which starts from
   * this instance, can be created.
   */
  private static final Section DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Section();
    registerDefaultInstance(
        Section.class, DEFAULT_INSTANCE);
  }

}
