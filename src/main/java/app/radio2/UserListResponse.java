/*
 * Holds a protobuf-lite response carrying a ResponseHeader, an action number, a list of
 * UserProfile entries and a list of MessageExtra params, read through getResp, getUserlist and
 * getParams. Messages come from the parser that dynamicMethod creates on first request; the
 * builder type only wraps the default instance and adds no setters of its own. Both lists start as
 * the shared empty list.
 */
package app.radio2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class UserListResponse extends
        GeneratedMessageLite<
        UserListResponse, UserListResponse.UserListResponseBuilder> implements
        MessageLiteOrBuilder {
  public UserListResponse() {
    userlist_ = GeneratedMessageLite.emptyProtobufList();
    params_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static final int RESP_FIELD_NUMBER = 1;
  private ResponseHeader resp_;

  public ResponseHeader getResp() {
    // An unset header reads as ResponseHeader's default instance instead of null.
    return resp_ == null ? ResponseHeader.getDefaultInstance() : resp_;
  }
  public static final int ACT_FIELD_NUMBER = 2;
  private int act_;

  public static final int USERLIST_FIELD_NUMBER = 3;
  private Internal.ProtobufList userlist_;

  public List getUserlist() {
    // Returns the stored list itself, not a copy; with no profiles it is the shared empty list.
    return userlist_;
  }

  public static final int PARAMS_FIELD_NUMBER = 4;
  private Internal.ProtobufList params_;

  public List getParams() {
    // Returns the stored params list directly, which is the shared empty list when no params were
    // received.
    return params_;
  }

  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserListResponse();
      }
      case NEW_BUILDER: {
        return new UserListResponse.UserListResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names follow field numbers 1 to 4, and each list name is followed by its element
          // class: UserProfile for userlist_, MessageExtra for params_.
          Object[] objects = new Object[] {
            "resp_",
            "act_",
            "userlist_",
              UserProfile.class,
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
        // Double-checked locking: once the volatile PARSER is set, later calls return it without
        // taking the class lock.
        Parser<UserListResponse> parser = PARSER;
        if (parser == null) {
          synchronized (UserListResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<UserListResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final UserListResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserListResponse();
    GeneratedMessageLite.registerDefaultInstance(
        UserListResponse.class, DEFAULT_INSTANCE);
  }
  public static UserListResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserListResponse> PARSER;

  public static final class UserListResponseBuilder extends
      GeneratedMessageLite.Builder<
          UserListResponse, UserListResponse.UserListResponseBuilder> implements
      MessageLiteOrBuilder {
    public UserListResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static UserListResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
