/*
 * Defines a protobuf-lite message holding an int, a string and a repeated list of MessageExtra
 * messages. The protobuf runtime reaches it only through dynamicMethod, which hands out new
 * instances, builders, the field schema and a lazily created shared parser. All of these are tied
 * to one default instance that the static block registers. No getters or setters are declared, so
 * the fields are reached only by the runtime, through the names listed in the schema.
 */
package app.radio2;

public final class ConfigEntry extends com.google.protobuf.GeneratedMessageLite<ConfigEntry, ConfigEntry.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public ConfigEntry() {
  }
  public static final int CONF_ID_FIELD_NUMBER = 1;
  private int confId_;
  public static final int URL_FIELD_NUMBER = 2;
  private String url_ = "";
  public static final int EXTRAS_FIELD_NUMBER = 3;
  /**
   * Starts as an empty list rather than null, so a message with no extras parsed into it reports
   * zero entries.
   */
  private com.google.protobuf.Internal.ProtobufList<MessageExtra> extras_ = emptyProtobufList();
  public static ConfigEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
        case NEW_MUTABLE_INSTANCE:
                return new ConfigEntry();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:          {
        // Field names are listed in field-number order, and the repeated field is followed by its
        // element class so the runtime knows which message type to build for each entry.
        Object[] objects=new Object[]{
            "confId_",
            "url_",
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
                com.google.protobuf.Parser<ConfigEntry> parser=PARSER;
                if (parser == null) {
                    synchronized (ConfigEntry.class) {
                        parser=PARSER;
                        if (parser == null) {
                            PARSER=parser = new DefaultInstanceBasedParser<ConfigEntry>(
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
   private static volatile com.google.protobuf.Parser<ConfigEntry> PARSER;
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<ConfigEntry, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  private static final ConfigEntry DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ConfigEntry();
    registerDefaultInstance(
        ConfigEntry.class, DEFAULT_INSTANCE);
  }

}
