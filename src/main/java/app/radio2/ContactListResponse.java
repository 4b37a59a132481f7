/*
 * Holds a response message for the protobuf lite runtime. It is made of a header, an integer
 * action code, a list of PalInfo entries and a list of MessageExtra entries. The runtime reaches
 * the class only through dynamicMethod, which hands out new instances, builders, the field layout,
 * the shared default instance and a lazily created parser. The default instance is created and
 * registered in the static block when the class loads. Both the builder and the parser start from
 * that default instance.
 */
package app.radio2;

import java.util.List;

public final class ContactListResponse extends
        com.google.protobuf.GeneratedMessageLite<
                ContactListResponse, ContactListResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

  private ContactListResponse() {
  }

  public static final int RESP_FIELD_NUMBER = 1;
  /**
   * Stays null until parsed; getResp hides that by falling back to the header type's default
   * instance, so callers never receive null.
   */
  private ResponseHeader resp_;

  public ResponseHeader getResp() {
    return resp_ == null ? ResponseHeader.getDefaultInstance() : resp_;
  }

  
  public static final int ACT_FIELD_NUMBER = 2;
  private int act_;

  
  public static final int CONTACTS_FIELD_NUMBER = 3;
  /**
   * Starts as the library's shared empty list; getContactsList returns this list object itself,
   * not a copy.
   */
  private com.google.protobuf.Internal.ProtobufList<PalInfo> contacts_ =
      emptyProtobufList();
  public List<PalInfo> getContactsList() {
    return contacts_;
  }
  
  
  public static final int EXTRAS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<MessageExtra> extras_ =
      emptyProtobufList();

  public static ContactListResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          ContactListResponse, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      // The base class copies the default instance before the first change, so building never
      // alters DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Any MethodToInvoke value not handled below leaves the switch and ends in
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ContactListResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names follow field numbers 1 to 4, and each repeated message field is followed
          // by its element class so the runtime can create entries while parsing.
          Object[] objects = new Object[] { 
            "resp_",
            "act_",
            "contacts_",
            PalInfo.class,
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
        com.google.protobuf.Parser<ContactListResponse> parser = PARSER;
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read inside the lock stops two threads from each creating one.
        if (parser == null) {
          synchronized (ContactListResponse.class) {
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
      // Always reports the message as initialized because nothing here is checked as required; the
      // matching set request below is ignored.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.protobuf.Parser<ContactListResponse> PARSER;

  private static final ContactListResponse DEFAULT_INSTANCE;
  static {
    ContactListResponse defaultInstance = new ContactListResponse();
    // Registration happens before the final field is assigned, so runtime lookups by class and
    // DEFAULT_INSTANCE refer to the same object.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ContactListResponse.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }


}
