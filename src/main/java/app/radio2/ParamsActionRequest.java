/*
 * Builds a protobuf-lite request carrying a user, an app, an action taken from a
 * BlacklistOperation and a repeated list of MessageExtra params. newRequestBuilder returns a
 * builder whose addParams, setAct, setApp and setUser copy the message first, then call a static
 * xTo helper that forwards to the message's own mutator. params_ starts as the shared empty list
 * and is replaced by a modifiable copy on the first add. dynamicMethod serves the protobuf runtime
 * with instances, the builder, the field layout and a lazily made parser.
 */
package app.radio2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ParamsActionRequest extends
        GeneratedMessageLite<
        ParamsActionRequest, ParamsActionRequest.ParamsActionRequestBuilder> implements
        MessageLiteOrBuilder {
  public ParamsActionRequest() {
    // The shared empty list keeps a fresh message cheap; ensureParamsIsMutable replaces it before
    // the first write.
    params_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserInfo user_;

  public static final int APP_FIELD_NUMBER = 2;
  private AppInfo app_;

  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;

  public final void setAct(BlacklistOperation value) {
    // Stores only the enum's number; a null value throws NullPointerException at getNumber. This
    // setter is public, unlike the private ones for user, app and params.
    act_ = value.getNumber();
   }

  public static final int PARAMS_FIELD_NUMBER = 4;
  private Internal.ProtobufList params_;

  public static ParamsActionRequestBuilder newRequestBuilder() {
    // createBuilder on the default instance returns the NEW_BUILDER result from dynamicMethod, so
    // the cast to ParamsActionRequestBuilder holds.
    return (ParamsActionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ParamsActionRequest();
      }
      case NEW_BUILDER: {
        return new ParamsActionRequest.ParamsActionRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names follow field numbers 1 to 4; MessageExtra.class after params_ gives the list's
          // element type.
          Object[] objects = new Object[] {
            "user_",
            "app_",
            "act_",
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
        // Double-checked locking: the inner re-read stops two threads that both saw null from
        // creating two parsers.
        Parser<ParamsActionRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ParamsActionRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ParamsActionRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports initialized; the set request below is ignored.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final ParamsActionRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ParamsActionRequest();
    GeneratedMessageLite.registerDefaultInstance(
        ParamsActionRequest.class, DEFAULT_INSTANCE);
  }
  public static ParamsActionRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ParamsActionRequest> PARSER;

  public static final class ParamsActionRequestBuilder extends
      GeneratedMessageLite.Builder<
          ParamsActionRequest, ParamsActionRequest.ParamsActionRequestBuilder> implements
      MessageLiteOrBuilder {
    public ParamsActionRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite must run before the change so the default instance and earlier built messages
     * keep their contents.
     */
    public ParamsActionRequestBuilder addParams(MessageExtra value) {  copyOnWrite();
      addParamsTo((ParamsActionRequest) this.instance, value);
      return this;
    }

    public ParamsActionRequestBuilder setAct(
        BlacklistOperation value) {  copyOnWrite();
      setActTo((ParamsActionRequest) this.instance, value);
      return this;
    }

    public ParamsActionRequestBuilder setApp(AppInfo value) {  copyOnWrite();
      setAppTo((ParamsActionRequest) this.instance, value);
      return this;
    }

    public ParamsActionRequestBuilder setUser(UserInfo value) {  copyOnWrite();
      setUserTo((ParamsActionRequest) this.instance, value);
      return this;
    }
  }

  // Static entry points through which the builder changes its message.
  public static void addParamsTo(
      ParamsActionRequest instance, MessageExtra v) {
    instance.addParams(v);
  }

  // Swaps a shared, read-only list for a modifiable copy before writing.
  private void ensureParamsIsMutable() {
    Internal.ProtobufList tmp = params_;
    if (!tmp.isModifiable()) {
      params_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
   }

  private void addParams(MessageExtra value) {
    // Null is rejected by getClass() before ensureParamsIsMutable copies the list, so a failed add
    // leaves the message unchanged.
    value.getClass();
  ensureParamsIsMutable();
    params_.add(value);
   }

  private void setApp(AppInfo value) {
    // Throws NullPointerException on null before overwriting app_.
    value.getClass();
  app_ = value;
   }

  public static void setAppTo(
      ParamsActionRequest instance, AppInfo value) {
    instance.setApp(value);
  }

  public static ParamsActionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setUserTo(
      ParamsActionRequest instance, UserInfo value) {
    instance.setUser(value);
  }

  public static void setActTo(
      ParamsActionRequest instance, BlacklistOperation value) {
    instance.setAct(value);
  }

  private void setUser(UserInfo value) {
    // Throws NullPointerException on null before overwriting user_.
    value.getClass();
  user_ = value;
   }
}
