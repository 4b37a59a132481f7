/*
 * Holds a sync response for the protobuf lite runtime. It carries a header, an integer action
 * code, two lists of plain ints and two lists of MessageExtra entries. The protobuf runtime drives
 * the class through dynamicMethod to get instances, builders, the field layout and a parser. It
 * also gets the default instance that the static block registers at class load. Getters return the
 * stored lists directly and fall back to a default header when none is set.
 */
package app.radio2;

import java.util.List;

public final class ContactSyncResponse extends
        com.google.protobuf.GeneratedMessageLite<
                ContactSyncResponse, ContactSyncResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

  private ContactSyncResponse() {
  }

  public static final int RESP_FIELD_NUMBER = 1;
  /**
   * Null until parsed; getResp returns the header type's default instance in that case, so callers
   * never handle null.
   */
  private ResponseHeader resp_;

  public ResponseHeader getResp() {
    return resp_ == null ? ResponseHeader.getDefaultInstance() : resp_;
  }

  
  public static final int ACT_FIELD_NUMBER = 2;
  private int act_;

  
  public static final int ADDLIST_FIELD_NUMBER = 3;
  /**
   * An IntList of primitive ints; getAddlistList hands back this same object typed as
   * List<Integer>, so each element read boxes an int.
   */
  private com.google.protobuf.Internal.IntList addlist_ =
      emptyIntList();
  public List<Integer>
      getAddlistList() {
    return addlist_;
  }
  /**
   * Starts at -1, meaning no serialized size has been cached for this list yet.
   */
  private int addlistMemoizedSerializedSize = -1;

  
  public static final int DELLIST_FIELD_NUMBER = 4;
  /**
   * Same shape as addlist_: a primitive int list shared with the caller of getDellistList.
   */
  private com.google.protobuf.Internal.IntList dellist_ =
      emptyIntList();
  public List<Integer>
      getDellistList() {
    return dellist_;
  }
  private int dellistMemoizedSerializedSize = -1;

  
  public static final int USERS_FIELD_NUMBER = 5;
  /**
   * Holds MessageExtra entries just like extras_; the two differ only in field number.
   */
  private com.google.protobuf.Internal.ProtobufList<MessageExtra> users_ =
      emptyProtobufList();
  
  
  public static final int EXTRAS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<MessageExtra> extras_ =
      emptyProtobufList();
  public List<MessageExtra> getExtrasList() {
    return extras_;
  }

  public static ContactSyncResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          ContactSyncResponse, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      // The base class copies this shared default before the first change, so DEFAULT_INSTANCE
      // stays untouched.
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Unhandled MethodToInvoke values fall out of the switch and throw
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ContactSyncResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // addlist_ and dellist_ need no class entry because their elements are ints, while
          // users_ and extras_ are each followed by MessageExtra.class so parsed entries can be
          // created.
          Object[] objects = new Object[] { 
            "resp_",
            "act_",
            "addlist_",
            "dellist_",
            "users_",
            MessageExtra.class,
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
        com.google.protobuf.Parser<ContactSyncResponse> parser = PARSER;
        // Double-checked locking on the volatile PARSER: the outer check avoids the lock after
        // first use, the inner check keeps a single parser when threads race.
        if (parser == null) {
          synchronized (ContactSyncResponse.class) {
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
      // Returns 1, marking the message as always initialized; setting the memo is a no-op.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.protobuf.Parser<ContactSyncResponse> PARSER;

  private static final ContactSyncResponse DEFAULT_INSTANCE;
  static {
    ContactSyncResponse defaultInstance = new ContactSyncResponse();
    // The instance is registered with the runtime before being published, so class-based lookups
    // and getDefaultInstance agree.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ContactSyncResponse.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }


}
