/*
 * Builds a protobuf-lite request carrying a user, an app, a plain int action, a repeated list of
 * long ids and a repeated list of MessageExtra params. newRequestBuilder yields a builder whose
 * addId, addParams, setAct, setApp and setUser each copy the message first and then pass through a
 * static xTo helper to the message's own mutator. Both lists start as shared empty lists and are
 * swapped for modifiable copies on their first add. dynamicMethod gives the protobuf runtime
 * instances, the builder, the field layout and a lazily made parser.
 */
package app.radio2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IdsActionRequest extends
        GeneratedMessageLite<
        IdsActionRequest, IdsActionRequest.IdsActionRequestBuilder> implements
        MessageLiteOrBuilder {
  public IdsActionRequest() {
    // ids_ uses the primitive long list, so ids are held without boxing; params_ holds
    // MessageExtra objects.
    ids_ = GeneratedMessageLite.emptyLongList();
    params_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserInfo user_;
  public static final int APP_FIELD_NUMBER = 2;
  private AppInfo app_;
  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;

  public static final int IDS_FIELD_NUMBER = 4;
  private Internal.LongList ids_;
  private int idsMemoizedSerializedSize = -1;

  public final void addId(long value) {
    // The copy must come first: the shared empty list is unmodifiable. For example, the first
    // addId(7) copies the empty list and adds 7; a second addId(9) finds the list modifiable and
    // appends, giving [7, 9].
    ensureIdsIsMutable();
    ids_.addLong(value);
  }

  // Swaps a shared, read-only list for a modifiable copy before writing.
  public final void ensureIdsIsMutable() {
    Internal.LongList tmp = ids_;
    if (!tmp.isModifiable()) {
      ids_ = GeneratedMessageLite.mutableCopy(tmp);
     }
   }

  public static IdsActionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final int PARAMS_FIELD_NUMBER = 5;
  private Internal.ProtobufList params_;

  public static IdsActionRequestBuilder newRequestBuilder() {
    return (IdsActionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IdsActionRequest();
      }
      case NEW_BUILDER: {
        return new IdsActionRequest.IdsActionRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Order matches field numbers 1 to 5; ids_ has no class after it because its elements
          // are longs, while params_ is followed by MessageExtra.class for its element type.
          Object[] objects = new Object[] {
            "user_",
            "app_",
            "act_",
            "ids_",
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
        // Double-checked locking on the volatile PARSER so only one parser is ever published, and
        // later calls skip the lock.
        Parser<IdsActionRequest> parser = PARSER;
        if (parser == null) {
          synchronized (IdsActionRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<IdsActionRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Reports the message as initialized on every call; the set request below does nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final IdsActionRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IdsActionRequest();
    GeneratedMessageLite.registerDefaultInstance(
        IdsActionRequest.class, DEFAULT_INSTANCE);
  }
  public static IdsActionRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<IdsActionRequest> PARSER;

  public static final class IdsActionRequestBuilder extends
      GeneratedMessageLite.Builder<
          IdsActionRequest, IdsActionRequest.IdsActionRequestBuilder> implements
      MessageLiteOrBuilder {
    public IdsActionRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite detaches the builder's message from DEFAULT_INSTANCE or an already built message
     * before the change.
     */
    public IdsActionRequestBuilder addId(long value) {  copyOnWrite();
      addIdTo((IdsActionRequest) this.instance, value);
      return this;
    }

    public IdsActionRequestBuilder addParams(MessageExtra value) {  copyOnWrite();
      addParamsTo((IdsActionRequest) this.instance, value);
      return this;
    }

    /**
     * Unlike ExtrasActionRequest and ParamsActionRequest, the action here is a raw int with no
     * enum conversion, so any int, negatives included, is stored as given.
     */
    public IdsActionRequestBuilder setAct(int value) {  copyOnWrite();
      setActTo((IdsActionRequest) this.instance, value);
      return this;
    }

    public IdsActionRequestBuilder setApp(AppInfo value) {  copyOnWrite();
      setAppTo((IdsActionRequest) this.instance, value);
      return this;
    }

    public IdsActionRequestBuilder setUser(UserInfo value) {  copyOnWrite();
      setUserTo((IdsActionRequest) this.instance, value);
      return this;
    }
  }

  // Static entry points through which the builder changes its message.
  public static void addIdTo(
      IdsActionRequest instance, long v) {
    instance.addId(v);
  }
  public static void addParamsTo(
      IdsActionRequest instance, MessageExtra v) {
    instance.addParams(v);
  }

  private void addParams(MessageExtra value) {
    // getClass() throws NullPointerException on null, so a null entry never reaches the list.
    value.getClass();
  ensureParamsIsMutable();
    params_.add(value);
   }

  /**
   * Same copy-on-first-add rule as ensureIdsIsMutable, applied to params_.
   */
  private void ensureParamsIsMutable() {
    Internal.ProtobufList tmp = params_;
    if (!tmp.isModifiable()) {
      params_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
   }

  public static void setActTo(
      IdsActionRequest instance, int value) {
    instance.setAct(value);
  }

  public final void setAct(int value) {
    act_ = value;
  }

  public static void setAppTo(
      IdsActionRequest instance, AppInfo value) {
    instance.setApp(value);
  }

  private void setApp(AppInfo value) {
    // Rejects null with NullPointerException before the field is overwritten.
    value.getClass();
  app_ = value;
   }

  public static void setUserTo(
      IdsActionRequest instance, UserInfo value) {
    instance.setUser(value);
  }

  private void setUser(UserInfo value) {
    value.getClass();
  user_ = value;
   }
}
