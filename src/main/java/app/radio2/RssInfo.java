/*
 * Carries a small read-only protobuf-lite message made of a long id and two strings, read through
 * plain getters. The runtime creates, parses and locates it through dynamicMethod and the static
 * registration block.
 */
package app.radio2;

public final class RssInfo extends com.google.protobuf.GeneratedMessageLite<RssInfo, RssInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int RSS_ID_FIELD_NUMBER = 1;
  private long rssId_;

  public long getRssId() {
    // A field that was never set reads as its default: 0 here, and the empty string for the two
    // strings below.
    return rssId_;
  }

  public static final int RSS_NM_FIELD_NUMBER = 2;
  private String rssNm_ = "";

  public String getRssNm() {
    return rssNm_;
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 3;
  private String imageUrl_ = "";

  public String getImageUrl() {
    return imageUrl_;
  }

  public static RssInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RssInfo, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RssInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Three entries for the three fields; the runtime pairs them with the info string when
          // it builds the field table.
          Object[] objects = new Object[]{
            "",
            "",
            "",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RssInfo> parser = PARSER;
        // Double-checked locking on the volatile PARSER makes sure concurrent first requests still
        // install a single parser.
        if (parser == null) {
          synchronized (RssInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RssInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports initialized; nothing is cached by the setter case.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
    throw new UnsupportedOperationException();
  }


  private static volatile com.google.protobuf.Parser<RssInfo> PARSER;
  private static final RssInfo DEFAULT_INSTANCE;
  static {
    // Registration lets the runtime look up this default instance by class.
    DEFAULT_INSTANCE = new RssInfo();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RssInfo.class, DEFAULT_INSTANCE);
  }
}
