/*
 * Defines a protobuf-lite reply made of a ResponseHeader, a repeated list of Section messages, a
 * string and a boolean. Instances, builders, the schema and the parser come from dynamicMethod.
 * The parser is built lazily from DEFAULT_INSTANCE, which the static block creates and registers
 * once when the class loads. Callers read the decoded reply through getResp and getSectionsList,
 * which shield them from a null header.
 */
package app.radio2;

import java.util.List;

public final class HomeResponse extends com.google.protobuf.GeneratedMessageLite<HomeResponse, HomeResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public HomeResponse() {
  }
  public static final int RESP_FIELD_NUMBER = 1;
  private ResponseHeader resp_;
  public static final int SECTIONS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<Section> sections_ = emptyProtobufList();
    public static final int SYNC_TIME_FIELD_NUMBER = 3;
  private String syncTime_ = "";
  public static final int IS_EOF_FIELD_NUMBER = 4;
  private boolean isEof_;
  public static HomeResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
        case NEW_MUTABLE_INSTANCE:
                return new HomeResponse();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:          {
        Object[] objects=new Object[]{
            "resp_",
            "sections_",
            Section.class,
            "syncTime_",
            "isEof_",
        };
        String info=
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
        case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<HomeResponse> parser=PARSER;
                if (parser == null) {
                    synchronized (HomeResponse.class) {
                        parser=PARSER;
                        // Checks again inside the lock so a thread that lost the race reuses the
                        // parser the winner built. PARSER is volatile, so other threads see a
                        // fully built parser.
                        if (parser == null) {
                            PARSER=parser = new DefaultInstanceBasedParser<HomeResponse>(
                                DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports 1, meaning initialized, without checking any field.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:      return null;
    }
    throw new UnsupportedOperationException();
  }
   private static volatile com.google.protobuf.Parser<HomeResponse> PARSER;
  /**
   * Never returns null. When field 1 was absent, resp_ stays null and the ResponseHeader default
   * instance is returned instead, so callers can chain getters without a check.
   */
  public ResponseHeader getResp() {
        ResponseHeader resp = this.resp_;
        return resp == null ? ResponseHeader.getDefaultInstance() : resp;
    }
  /**
   * Returns the backing field itself, not a copy, as a raw List whose entries are Section
   * messages. With no sections it is empty, not null.
   */
  public List getSectionsList() {
        return this.sections_;
    }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<HomeResponse, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  private static final HomeResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HomeResponse();
    registerDefaultInstance(
        HomeResponse.class, DEFAULT_INSTANCE);
  }
  /**
   * Returns the same object as getDefaultInstance.
   */
  public static HomeResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
