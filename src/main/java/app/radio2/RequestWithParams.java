/*
 * Builds an outgoing request from a user record, an app record, an action from the NavRadioProduct
 * enum and a list of MessageExtra parameters. newBuilder returns a Builder whose public methods
 * first call copyOnWrite and then apply the change through a private method on the instance under
 * construction. Each of those methods returns the builder so calls can chain. The private methods
 * null-check their argument and make the parameter list mutable before adding. dynamicMethod
 * serves the runtime's requests for instances, builders, field layout and a parser, all based on
 * the statically registered default instance.
 */
package app.radio2;

public final class RequestWithParams extends
        com.google.protobuf.GeneratedMessageLite<
                RequestWithParams, RequestWithParams.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

  private RequestWithParams() {
  }

  public static final int USER_FIELD_NUMBER = 1;
  private UserInfo user_;

  private void setUser(UserInfo value) {
    // value.getClass() serves as the null check: a null user throws NullPointerException and user_
    // is left as it was.
    value.getClass();
    user_ = value;
  }

  
  public static final int APP_FIELD_NUMBER = 2;
  private AppInfo app_;

  private void setApp(AppInfo value) {
    // A null app is rejected the same way before app_ is written.
    value.getClass();
    app_ = value;
  }

  
  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;

  public final void setAct(NavRadioProduct value) {
    // Stores the enum's number rather than the constant; for example, a constant numbered 2 makes
    // act_ = 2, and passing null throws NullPointerException.
    act_ = value.getNumber();
  }

  
  public static final int PARAMS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<MessageExtra> params_ =
      emptyProtobufList();

  private void ensureParamsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<MessageExtra> tmp = params_;
    // params_ begins as the shared non-modifiable empty list, so it is swapped for a mutable copy
    // before the first add rather than changed in place.
    if (!tmp.isModifiable()) {
      params_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void addParams(MessageExtra value) {
    // Checking null before ensureParamsIsMutable means a null value fails without copying the
    // list; entries keep insertion order and duplicates are allowed.
    value.getClass();
    ensureParamsIsMutable();
    params_.add(value);
  }

  public static RequestWithParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    // Goes through dynamicMethod's NEW_BUILDER case, so every call returns a new builder seeded
    // from DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          RequestWithParams, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addParams(MessageExtra value) {
      // Without copyOnWrite the change would reach an instance shared with the default or with a
      // message already built.
      copyOnWrite();
      instance.addParams(value);
      return this;
    }

    public Builder setAct(NavRadioProduct value) {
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
        return new RequestWithParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names follow numbers 1 to 4, and params_ is paired with MessageExtra.class so
          // the runtime can create its entries when parsing.
          Object[] objects = new Object[] { 
            "user_",
            "app_",
            "act_",
            "params_",
            MessageExtra.class,
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RequestWithParams> parser = PARSER;
        // Double-checked locking: a non-null volatile read returns the parser directly, and only
        // the first racing thread inside the lock creates one.
        if (parser == null) {
          synchronized (RequestWithParams.class) {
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
      // Always reports initialized (1); the memo setter case does nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.protobuf.Parser<RequestWithParams> PARSER;

  private static final RequestWithParams DEFAULT_INSTANCE;
  static {
    RequestWithParams defaultInstance = new RequestWithParams();
    // Registered first, then published in the final field, so runtime lookups and
    // getDefaultInstance return the same object.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RequestWithParams.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }


}
