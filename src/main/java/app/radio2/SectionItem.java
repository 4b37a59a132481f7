/*
 * Defines a protobuf-lite record for one entry in a Section's item list: an int record id, an item
 * type number, a name, two icon strings, a long radio id and a repeated list of MessageExtra
 * messages. Like its siblings, it is created, described and parsed through dynamicMethod, based on
 * a single default instance registered at class load. Data comes out through plain getters. The
 * item type, like Section's section type, is kept as an int and turned into an ItemType constant
 * on read.
 */
package app.radio2;

import java.util.List;

public final class SectionItem extends com.google.protobuf.GeneratedMessageLite<SectionItem, SectionItem.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public SectionItem() {
  }
  public static final int REC_ID_FIELD_NUMBER = 1;
  private int recId_;
  public static final int ITEM_TYPE_FIELD_NUMBER = 2;
  /**
   * Stored as a raw int so getItemTypeValue keeps numbers that have no ItemType constant.
   */
  private int itemType_;
  public static final int CNAME_FIELD_NUMBER = 3;
  private String cname_ = "";
  public static final int ICON_URL_FIELD_NUMBER = 4;
  private String iconUrl_ = "";
  public static final int ICON_HASH_FIELD_NUMBER = 5;
  private String iconHash_ = "";
  public static final int RADIO_ID_FIELD_NUMBER = 6;
  /**
   * A long, matching RadioInfo's field of the same name, so an item's id compares with a RadioInfo
   * id without narrowing.
   */
  private long radioId_;
  public static final int EXTRAS_FIELD_NUMBER = 7;
  private com.google.protobuf.Internal.ProtobufList<MessageExtra> extras_ = emptyProtobufList();
  public static SectionItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
        case NEW_MUTABLE_INSTANCE:
                return new SectionItem();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:          {
        // Listed in field-number order, with MessageExtra.class after "extras_" to type the
        // entries of that list.
        Object[] objects=new Object[]{
            "recId_",
            "itemType_",
            "cname_",
            "iconUrl_",
            "iconHash_",
            "radioId_",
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
                com.google.protobuf.Parser<SectionItem> parser=PARSER;
                // Fast path without locking. Once PARSER is set, every later call returns the same
                // parser.
                if (parser == null) {
                    synchronized (SectionItem.class) {
                        parser=PARSER;
                        if (parser == null) {
                            PARSER=parser = new DefaultInstanceBasedParser<SectionItem>(
                                DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        case GET_MEMOIZED_IS_INITIALIZED:
        // Always 1, so the runtime reports the message initialized whatever its fields hold.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:      return null;
    }
    throw new UnsupportedOperationException();
  }
   private static volatile com.google.protobuf.Parser<SectionItem> PARSER;
  public String getCname() {
        return this.cname_;
    }
  /**
   * Returns the backing list itself, typed as a raw List of MessageExtra entries. It is empty, not
   * null, when there are no extras.
   */
  public List getExtrasList() {
        return this.extras_;
    }
  public String getIconUrl() {
        return this.iconUrl_;
    }
  /**
   * Converts through ItemType.forNumber. If that yields null, say for a number like 42 with no
   * matching constant, UNRECOGNIZED is returned, while getItemTypeValue still gives 42.
   */
  public ItemType getItemType() {
    ItemType result = ItemType.forNumber(this.itemType_);
    return result == null ? ItemType.UNRECOGNIZED : result;
  }
  /**
   * Raw number, unchanged, including values with no ItemType constant.
   */
  public int getItemTypeValue() {
        return this.itemType_;
    }
  public long getRadioId() {
        return this.radioId_;
    }
  public int getRecId() {
        return this.recId_;
    }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<SectionItem, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  /**
   * Created and registered once in the static block below. Builders and the lazily made parser
   * both start from this instance.
   */
  private static final SectionItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SectionItem();
    registerDefaultInstance(
        SectionItem.class, DEFAULT_INSTANCE);
  }

}
