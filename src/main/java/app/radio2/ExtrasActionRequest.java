/*
 * Builds a protobuf-lite request message carrying a user, an app, an action number and a repeated
 * list of MessageExtra entries. A caller gets a builder from newRequestBuilder and chains setUser,
 * setApp, setAct and addExtras on it. Each builder call first copies the message, then goes
 * through a public static setXTo or addExtrasTo helper into the message's own mutator. The
 * protobuf runtime reaches the class through dynamicMethod, which supplies new instances, the
 * builder, the field layout and a parser made on first use.
 */
package app.radio2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExtrasActionRequest extends
        GeneratedMessageLite<
        ExtrasActionRequest, ExtrasActionRequest.ExtrasActionRequestBuilder> implements
        MessageLiteOrBuilder {
  /**
   * Starts extras_ as the library's shared empty list; the first addExtras swaps it for a
   * modifiable copy through ensureExtrasIsMutable.
   */
  public ExtrasActionRequest() {
    extras_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserInfo user_;

  public static final int APP_FIELD_NUMBER = 2;
  private AppInfo app_;

  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;

  public static final int EXTRAS_FIELD_NUMBER = 4;
  private Internal.ProtobufList extras_;

  public static ExtrasActionRequestBuilder newRequestBuilder() {
    // createBuilder on the default instance asks dynamicMethod for NEW_BUILDER, which returns an
    // ExtrasActionRequestBuilder, so the cast holds.
    return (ExtrasActionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExtrasActionRequest();
      }
      case NEW_BUILDER: {
        return new ExtrasActionRequest.ExtrasActionRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names are listed in field-number order, 1 to 4, and the class right after
          // extras_ names its element type; renaming a field without updating its string here
          // breaks the runtime's mapping onto the private fields.
          Object[] objects = new Object[] {
            "user_",
            "app_",
            "act_",
            "extras_",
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
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second read inside the lock keeps two racing threads from each publishing a parser.
        Parser<ExtrasActionRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ExtrasActionRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ExtrasActionRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Reports the message as initialized on every call, and the matching set request below does
      // nothing, so no required-field check runs before build or parse.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    // Any MethodToInvoke value not handled above ends here with an exception.
    throw new UnsupportedOperationException();
  }

  private static final ExtrasActionRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExtrasActionRequest();
    // Registers the empty message so the runtime can look up the default instance by class;
    // builders and parsers start from it.
    GeneratedMessageLite.registerDefaultInstance(
        ExtrasActionRequest.class, DEFAULT_INSTANCE);
  }
  public static ExtrasActionRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ExtrasActionRequest> PARSER;

  public static final class ExtrasActionRequestBuilder extends
      GeneratedMessageLite.Builder<
          ExtrasActionRequest, ExtrasActionRequest.ExtrasActionRequestBuilder> implements
      MessageLiteOrBuilder {
    public ExtrasActionRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite gives the builder its own copy of the message before the change, so
     * DEFAULT_INSTANCE and any message already built stay unchanged.
     */
    public ExtrasActionRequestBuilder addExtras(MessageExtra value) {  copyOnWrite();
      addExtrasTo((ExtrasActionRequest) this.instance, value);
      return this;
    }

    public ExtrasActionRequestBuilder setAct(ActType value) {  copyOnWrite();
      setActTo((ExtrasActionRequest) this.instance, value);
      return this;
    }

    public ExtrasActionRequestBuilder setApp(AppInfo value) {  copyOnWrite();
      setAppTo((ExtrasActionRequest) this.instance, value);
      return this;
    }

    public ExtrasActionRequestBuilder setUser(UserInfo value) {  copyOnWrite();
      setUserTo((ExtrasActionRequest) this.instance, value);
      return this;
    }
  }

  // Static entry points through which the builder changes its message.
  public static void addExtrasTo(
      ExtrasActionRequest instance, MessageExtra v) {
    instance.addExtras(v);
  }

  public static void setActTo(
      ExtrasActionRequest instance, ActType value) {
    instance.setAct(value);
  }

  public static void setAppTo(
      ExtrasActionRequest instance, AppInfo value) {
    instance.setApp(value);
  }

  public static void setUserTo(
      ExtrasActionRequest instance, UserInfo value) {
    instance.setUser(value);
  }

  // Swaps a shared, read-only list for a modifiable copy before writing.
  private void ensureExtrasIsMutable() {
    Internal.ProtobufList tmp = extras_;
    if (!tmp.isModifiable()) {
      extras_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
   }

  private void addExtras(MessageExtra value) {
    // getClass() throws NullPointerException on null, so a null element is rejected before the
    // list is copied or touched.
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
   }

  private void setApp(AppInfo value) {
    value.getClass();
  app_ = value;
   }

  private void setUser(UserInfo value) {
    value.getClass();
  user_ = value;
   }

  public final void setAct(ActType value) {
    // Stores only the enum's number; a null value fails here with NullPointerException. Unlike the
    // other mutators in this class, this one is public on the message itself.
    act_ = value.getNumber();
   }

  public static ExtrasActionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
