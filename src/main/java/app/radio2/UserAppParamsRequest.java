/*
 * Builds a protobuf-lite request carrying a user, an app and a repeated list of MessageExtra
 * params, with no action field. newRequestBuilder returns a builder whose addParams, setApp and
 * setUser copy the message first and then reach the private mutators through static xTo helpers.
 * params_ starts as the shared empty list and becomes a modifiable copy on its first add.
 * dynamicMethod supplies the protobuf runtime with instances, the builder, the field layout and a
 * parser made once on demand.
 */
package app.radio2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserAppParamsRequest extends
        GeneratedMessageLite<
        UserAppParamsRequest, UserAppParamsRequest.UserAppParamsRequestBuilder> implements
        MessageLiteOrBuilder {
  public UserAppParamsRequest() {
    // Starts with the shared empty list; the first addParams replaces it with a modifiable copy.
    params_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserInfo user_;

  private void setUser(UserInfo value) {
    // getClass() throws NullPointerException on null, so user_ is never set to null through this
    // path.
    value.getClass();
  user_ = value;
  }
  public static final int APP_FIELD_NUMBER = 2;
  private AppInfo app_;

  private void setApp(AppInfo value) {
    value.getClass();
  app_ = value;
  }
  public static final int PARAMS_FIELD_NUMBER = 3;
  private Internal.ProtobufList params_;

  private void addParams(MessageExtra value) {
    value.getClass();
    // The null check runs before the copy, and the copy before the add; for example, two adds of
    // entries a then b leave params_ as [a, b] in insertion order.
    ensureParamsIsMutable();
    params_.add(value);
  }

  // Swaps a shared, read-only list for a modifiable copy before writing.
  private void ensureParamsIsMutable() {
    Internal.ProtobufList tmp = params_;
    if (!tmp.isModifiable()) {
      params_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  // Static entry points through which the builder changes its message.
  public static void addParamsTo(
      UserAppParamsRequest instance, MessageExtra v) {
    instance.addParams(v);
  }

  public static void setAppTo(
      UserAppParamsRequest instance, AppInfo value) {
    instance.setApp(value);
  }

  public static void setUserTo(
      UserAppParamsRequest instance, UserInfo value) {
    instance.setUser(value);
  }

  public static UserAppParamsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserAppParamsRequestBuilder newRequestBuilder() {
    // createBuilder asks dynamicMethod for NEW_BUILDER, so the returned builder starts from
    // DEFAULT_INSTANCE.
    return (UserAppParamsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserAppParamsRequest();
      }
      case NEW_BUILDER: {
        return new UserAppParamsRequest.UserAppParamsRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names follow field numbers 1 to 3; MessageExtra.class after params_ names its element
          // type.
          Object[] objects = new Object[] {
            "user_",
            "app_",
            "params_",
              MessageExtra.class,
          };
          String info = "";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates at most one parser for the class
        // and lets later calls skip the lock.
        Parser<UserAppParamsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UserAppParamsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<UserAppParamsRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports initialized and ignores the set request, so build and parse run no
      // required-field check.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final UserAppParamsRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserAppParamsRequest();
    GeneratedMessageLite.registerDefaultInstance(
        UserAppParamsRequest.class, DEFAULT_INSTANCE);
  }
  public static UserAppParamsRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserAppParamsRequest> PARSER;

  public static final class UserAppParamsRequestBuilder extends
      GeneratedMessageLite.Builder<
          UserAppParamsRequest, UserAppParamsRequest.UserAppParamsRequestBuilder> implements
      MessageLiteOrBuilder {
    public UserAppParamsRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public UserAppParamsRequestBuilder addParams(
        MessageExtra value) {  copyOnWrite();
      addParamsTo((UserAppParamsRequest) this.instance,
          value);
      return this;
    }

    public UserAppParamsRequestBuilder setApp(AppInfo value) {  copyOnWrite();
      setAppTo((UserAppParamsRequest) this.instance,
          value);
      return this;
    }

    public UserAppParamsRequestBuilder setUser(UserInfo value) {  copyOnWrite();
      // Returns the builder itself so calls can be chained.
      setUserTo((UserAppParamsRequest) this.instance,
          value);
      return this;
    }
  }
}
