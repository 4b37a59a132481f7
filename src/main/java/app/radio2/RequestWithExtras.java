/*
 * Builds an outgoing request from a user record, an app record, an action taken from the
 * NavRadioExtra enum and any number of MessageExtra entries. Callers get a Builder from
 * newBuilder. Each public builder setter calls copyOnWrite and then the matching private setter on
 * the instance being built, returning the builder for chaining. The private setters reject null
 * before storing. The list add swaps a non-modifiable list for a mutable copy first. The runtime
 * uses dynamicMethod and the registered default instance to create, describe and parse the
 * message.
 */
package app.radio2;

public final class RequestWithExtras extends
        com.google.protobuf.GeneratedMessageLite<
                RequestWithExtras, RequestWithExtras.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

  private RequestWithExtras() {
  }

  public static final int USER_FIELD_NUMBER = 1;
  private UserInfo user_;

  private void setUser(UserInfo value) {
    // getClass() throws NullPointerException on null, so a null user is rejected before user_
    // changes.
    value.getClass();
    user_ = value;
  }

  
  public static final int APP_FIELD_NUMBER = 2;
  private AppInfo app_;

  private void setApp(AppInfo value) {
    // Same null guard as setUser: a null app throws before app_ is assigned.
    value.getClass();
    app_ = value;
  }

  
  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;

  public final void setAct(NavRadioExtra value) {
    // Only the enum's number is kept; for example, a constant whose getNumber() is 3 leaves act_ =
    // 3, and a null value throws NullPointerException here.
    act_ = value.getNumber();
  }

  
  public static final int EXTRAS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<MessageExtra> extras_ =
      emptyProtobufList();

  private void ensureExtrasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<MessageExtra> tmp = extras_;
    // The starting list is the library's shared empty list, which is not modifiable; copying it
    // before the first add leaves that shared list untouched.
    if (!tmp.isModifiable()) {
      extras_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void addExtras(MessageExtra value) {
    // The null check runs before the list is copied or grown, so a rejected value changes nothing;
    // accepted entries keep insertion order, duplicates included.
    value.getClass();
    ensureExtrasIsMutable();
    extras_.add(value);
  }

  public static RequestWithExtras getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    // createBuilder obtains a fresh builder through the NEW_BUILDER case of dynamicMethod, and
    // that builder starts from DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          RequestWithExtras, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addExtras(MessageExtra value) {
      // copyOnWrite gives the builder its own instance before the change, so the default instance
      // and messages already built stay unchanged.
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }

    public Builder setAct(NavRadioExtra value) {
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

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RequestWithExtras();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names follow numbers 1 to 4; extras_ is followed by MessageExtra.class so parsed
          // list entries can be created.
          Object[] objects = new Object[] { 
            "user_",
            "app_",
            "act_",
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
        com.google.protobuf.Parser<RequestWithExtras> parser = PARSER;
        // Double-checked locking on the volatile PARSER ensures one parser is shared while later
        // calls avoid the lock.
        if (parser == null) {
          synchronized (RequestWithExtras.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Returns 1, so the message always counts as initialized; the set case below is ignored.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.protobuf.Parser<RequestWithExtras> PARSER;

  private static final RequestWithExtras DEFAULT_INSTANCE;
  static {
    RequestWithExtras defaultInstance = new RequestWithExtras();
    // The default is registered before the final field is set, so class-based lookups find the
    // same instance newBuilder starts from.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RequestWithExtras.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }


}
