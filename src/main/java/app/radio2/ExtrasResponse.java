/*
 * Holds a protobuf-lite response carrying a ResponseHeader, an action number and a list of
 * MessageExtra entries, read through getResp and getExtras. Instances come from parsing with the
 * parser that dynamicMethod creates on first request; the builder type only wraps the default
 * instance and adds no setters of its own.
 */
package app.radio2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class ExtrasResponse extends
        GeneratedMessageLite<
        ExtrasResponse, ExtrasResponse.ExtrasResponseBuilder> implements
        MessageLiteOrBuilder {
  public ExtrasResponse() {
    extras_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static final int RESP_FIELD_NUMBER = 1;
  private ResponseHeader resp_;

  public ResponseHeader getResp() {
    // An unset header reads as ResponseHeader's default instance, so callers get a header object
    // rather than null.
    return resp_ == null ? ResponseHeader.getDefaultInstance() : resp_;
  }
  public static final int ACT_FIELD_NUMBER = 2;
  private int act_;

  public static final int EXTRAS_FIELD_NUMBER = 3;
  private Internal.ProtobufList extras_;

  public List getExtras() {
    // Returns the stored list itself, not a copy; a message that never received extras hands back
    // the shared empty list.
    return extras_;
  }

  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExtrasResponse();
      }
      case NEW_BUILDER: {
        return new ExtrasResponse.ExtrasResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names follow field numbers 1 to 3, with MessageExtra.class naming the element type of
          // extras_.
          Object[] objects = new Object[] {
            "resp_",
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
        // Lazily creates one parser for the class under the class lock; the volatile PARSER lets
        // later calls skip the lock.
        Parser<ExtrasResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ExtrasResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ExtrasResponse>(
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

  private static final ExtrasResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExtrasResponse();
    GeneratedMessageLite.registerDefaultInstance(
        ExtrasResponse.class, DEFAULT_INSTANCE);
  }
  public static ExtrasResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ExtrasResponse> PARSER;

  public static final class ExtrasResponseBuilder extends
      GeneratedMessageLite.Builder<
          ExtrasResponse, ExtrasResponse.ExtrasResponseBuilder> implements
      MessageLiteOrBuilder {
    public ExtrasResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static ExtrasResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
