/*
 * Defines a protobuf-lite record of one station-like entry: a long id, many strings, int counters
 * and flags, and a repeated list of ConfigEntry messages. dynamicMethod supplies the runtime with
 * instances, builders, the field schema and a double-checked lazily built parser, all based on the
 * default instance registered in the static block. Decoded values are exposed through plain
 * getters that return the stored fields unchanged. Only some of the fields have a getter.
 */
package app.radio2;

public final class RadioInfo extends com.google.protobuf.GeneratedMessageLite<RadioInfo, RadioInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public RadioInfo() {
  }
  public static final int RADIO_ID_FIELD_NUMBER = 1;
  /**
   * This is the only 64-bit field. SectionItem keeps a long field of the same name, so ids from
   * the two messages compare without narrowing.
   */
  private long radioId_;
  public static final int TITLE_FIELD_NUMBER = 2;
  private String title_ = "";
  public static final int PROGRAM_FIELD_NUMBER = 3;
  private String program_ = "";
  public static final int LANG_FIELD_NUMBER = 4;
  private String lang_ = "";
  public static final int COUNTRY_FIELD_NUMBER = 5;
  private String country_ = "";
  public static final int GENRE_FIELD_NUMBER = 6;
  private String genre_ = "";
  public static final int URL_FIELD_NUMBER = 7;
  private String url_ = "";
  public static final int FORMAT_FIELD_NUMBER = 8;
  private String format_ = "";
  public static final int CID_FIELD_NUMBER = 9;
  /**
   * cid_ and sid_ are ints here, while Section stores fields of the same names as strings, so
   * comparing them across the two messages needs a conversion.
   */
  private int cid_;
  public static final int SID_FIELD_NUMBER = 10;
  private int sid_;
  public static final int RATE_CNT_FIELD_NUMBER = 11;
  private int rateCnt_;
  public static final int AVG_RATE_FIELD_NUMBER = 12;
  private String avgRate_ = "";
  public static final int IMAGE_URL_FIELD_NUMBER = 13;
  private String imageUrl_ = "";
  public static final int IMAGE_HASH_FIELD_NUMBER = 14;
  private String imageHash_ = "";
  public static final int ICON_URL_FIELD_NUMBER = 15;
  private String iconUrl_ = "";
  public static final int ICON_HASH_FIELD_NUMBER = 16;
  private String iconHash_ = "";
  public static final int N_FLAG_FIELD_NUMBER = 17;
  private int nFlag_;
  public static final int H_FLAG_FIELD_NUMBER = 18;
  private int hFlag_;
  public static final int UPDATE_TIME_FIELD_NUMBER = 19;
  private String updateTime_ = "";
  public static final int COMMENT_CNT_FIELD_NUMBER = 20;
  private int commentCnt_;
  public static final int USER_RATING_FIELD_NUMBER = 21;
  private int userRating_;
  public static final int VIEW_TMPL_ID_FIELD_NUMBER = 22;
  private int viewTmplId_;
  public static final int PODCAST_FLAG_FIELD_NUMBER = 23;
  private int podcastFlag_;
  public static final int PODCAST_TMPL_FIELD_NUMBER = 24;
  private int podcastTmpl_;
  public static final int EXTRAS_FIELD_NUMBER = 25;
  /**
   * This is the only repeated field. Each ConfigEntry entry carries its own list of MessageExtra
   * messages, so the nesting is two levels deep.
   */
  private com.google.protobuf.Internal.ProtobufList<ConfigEntry> extras_ = emptyProtobufList();
  public static final int ACTIVE_FIELD_NUMBER = 26;
  private int active_;
  public static final int PODCAST_DAYS_FIELD_NUMBER = 27;
  private int podcastDays_;
  public static final int PORT_FIELD_NUMBER = 28;
  private int port_;
  public static RadioInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches the runtime's requests. A request kind that is not listed throws
    // UnsupportedOperationException after the switch.
    switch(method) {
        case NEW_MUTABLE_INSTANCE:
                return new RadioInfo();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:          {
        // ConfigEntry.class follows "extras_" to give the runtime the element type of that
        // repeated field. All other listed fields are scalars or strings.
        Object[] objects=new Object[]{
            "radioId_",
            "title_",
            "program_",
            "lang_",
            "country_",
            "genre_",
            "url_",
            "format_",
            "",
            "",
            "rateCnt_",
            "avgRate_",
            "imageUrl_",
            "imageHash_",
            "iconUrl_",
            "iconHash_",
            "nFlag_",
            "hFlag_",
            "updateTime_",
            "commentCnt_",
            "userRating_",
            "",
            "podcastFlag_",
            "podcastTmpl_",
            "extras_",
            ConfigEntry.class,
            "active_",
            "podcastDays_",
            "port_",
        };
        String info=
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
        case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<RadioInfo> parser=PARSER;
                // The lazy parser is created at most once. The volatile PARSER together with the
                // recheck under the class lock keeps racing threads from each building one or
                // seeing a half-built one.
                if (parser == null) {
                    synchronized (RadioInfo.class) {
                        parser=PARSER;
                        if (parser == null) {
                            PARSER=parser = new DefaultInstanceBasedParser<RadioInfo>(
                                DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        case GET_MEMOIZED_IS_INITIALIZED:
        // Returns 1 unconditionally, so isInitialized passes without looking at any field.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:      return null;
    }
    throw new UnsupportedOperationException();
  }
   private static volatile com.google.protobuf.Parser<RadioInfo> PARSER;
  /**
   * This getter and those below return the stored field directly. A field that parsing never set
   * keeps its initial value: empty for strings, zero for numbers.
   */
  public String getAvgRate() {
        return this.avgRate_;
    }
  public int getCid() {
        return this.cid_;
    }
  public int getCommentCnt() {
        return this.commentCnt_;
    }
  public String getCountry() {
        return this.country_;
    }
  public String getFormat() {
        return this.format_;
    }
  public String getGenre() {
        return this.genre_;
    }
  public int getHFlag() {
        return this.hFlag_;
    }
  public String getIconUrl() {
        return this.iconUrl_;
    }
  public String getImageUrl() {
        return this.imageUrl_;
    }
  public String getLang() {
        return this.lang_;
    }
  public int getNFlag() {
        return this.nFlag_;
    }
  public int getPodcastFlag() {
        return this.podcastFlag_;
    }
  /**
   * Returns the port as a plain int with no range check, so 0 means it was never set.
   */
  public int getPort() {
        return this.port_;
    }
  public String getProgram() {
        return this.program_;
    }
  /**
   * Returns the full 64-bit id. Storing it in an int would lose high bits for ids above
   * 2147483647.
   */
  public long getRadioId() {
        return this.radioId_;
    }
  public int getRateCnt() {
        return this.rateCnt_;
    }
  public int getSid() {
        return this.sid_;
    }
  public String getTitle() {
        return this.title_;
    }
  public String getUpdateTime() {
        return this.updateTime_;
    }
  public String getUrl() {
        return this.url_;
    }
  public int getUserRating() {
        return this.userRating_;
    }
  /**
   * Returns the raw int with no mapping to any enum.
   */
  public int getViewTmplId() {
        return this.viewTmplId_;
    }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<RadioInfo, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  /**
   * Assigned once in the static block and shared by every Builder, which starts from it.
   */
  private static final RadioInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RadioInfo();
    registerDefaultInstance(
        RadioInfo.class, DEFAULT_INSTANCE);
  }

}
