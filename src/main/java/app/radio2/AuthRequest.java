/*
 * Builds a request message holding a user, an app, an action code and repeated lists of radio ids
 * and extras. Callers fill it through Builder, whose setters call copyOnWrite on the builder's
 * instance and then call the instance's own setters. The protobuf runtime reaches the class
 * through dynamicMethod, which supplies new instances, the field table and a shared parser.
 */
package app.radio2;

public final class AuthRequest extends com.google.protobuf.GeneratedMessageLite<AuthRequest, AuthRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int USER_FIELD_NUMBER = 1;
  private UserInfo user_;

  private void setUser(UserInfo user) {
    // getClass() throws NullPointerException on null, so a null user fails here instead of being
    // stored.
    user.getClass();
    user_ = user;
  }

  public static final int APP_FIELD_NUMBER = 2;
  private AppInfo app_;

  private void setApp(AppInfo app) {
    app.getClass();
    app_ = app;
  }

  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;

  public final void setAct(RadioAction value) {
    // Only the enum's number is stored, not the constant; a null value throws NullPointerException
    // here.
    act_ = value.getNumber();
  }

  public static final int RADIO_ID_FIELD_NUMBER = 4;
  private int radioIdMemoizedSerializedSize = -1;
  /**
   * Starts as the library's shared empty list, which cannot be modified; the first addRadioId
   * swaps in a private copy through ensureRadioIdIsMutable.
   */
  private com.google.protobuf.Internal.LongList radioId_ = com.google.protobuf.GeneratedMessageLite.emptyLongList();

  public final void addRadioId(long value) {
    ensureRadioIdIsMutable();
    radioId_.addLong(value);
  }

  public final void ensureRadioIdIsMutable() {
    com.google.protobuf.Internal.LongList tmp = radioId_;
    // Copying only when the list is unmodifiable leaves the shared empty list untouched and reuses
    // an already private list for later adds.
    if (!tmp.isModifiable()) {
      radioId_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static final int EXTRAS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<MessageExtra> extras_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

  public final void addExtras(MessageExtra value) {
    value.getClass();
    ensureExtrasIsMutable();
    extras_.add(value);
  }

  public final void ensureExtrasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<MessageExtra> tmp = extras_;
    if (!tmp.isModifiable()) {
      extras_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static AuthRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AuthRequest, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addExtras(MessageExtra value) {
      // copyOnWrite must come first; without it the change could reach a message that build() has
      // already returned.
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }

    public Builder addRadioId(long value) {
      copyOnWrite();
      instance.addRadioId(value);
      return this;
    }

    public Builder setAct(RadioAction value) {
      copyOnWrite();
      instance.setAct(value);
      return this;
    }

    public Builder setApp(AppInfo value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
    }

    public Builder setUser(UserInfo value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in declaration order, with each repeated message field followed by its
          // element class. The runtime finds fields by these strings, so they must match the field
          // names above.
          Object[] objects = new Object[]{
            "user_",
            "app_",
            "act_",
            "radioId_",
            "extras_",
            MessageExtra.class,
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AuthRequest> parser = PARSER;
        // Double-checked locking on the volatile PARSER creates one parser lazily; the second null
        // check under the lock stops two threads from each installing their own.
        if (parser == null) {
          synchronized (AuthRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AuthRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports initialized, and SET_MEMOIZED_IS_INITIALIZED below caches nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
    throw new UnsupportedOperationException();
  }



  private static volatile com.google.protobuf.Parser<AuthRequest> PARSER;
  private static final AuthRequest DEFAULT_INSTANCE;
  static {
    // Registering the default instance lets the protobuf runtime look it up by class.
    DEFAULT_INSTANCE = new AuthRequest();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AuthRequest.class, DEFAULT_INSTANCE);
  }

}
