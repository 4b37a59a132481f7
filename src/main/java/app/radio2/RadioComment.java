/*
 * Defines a protobuf-lite record with two long ids and four strings, each zero or empty until data
 * is parsed into it. It declares no accessors, so the protobuf runtime alone reads and writes its
 * data. That runtime gets the field layout from BUILD_MESSAGE_INFO and creates instances, builders
 * and the shared parser through dynamicMethod.
 */
package app.radio2;

public final class RadioComment extends com.google.protobuf.GeneratedMessageLite<RadioComment, RadioComment.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public RadioComment() {
  }
  public static final int REC_ID_FIELD_NUMBER = 1;
  private long recId_;
  public static final int USER_ID_FIELD_NUMBER = 2;
  private long userId_;
  public static final int USER_NM_FIELD_NUMBER = 3;
  private String userNm_ = "";
  public static final int COMMENT_FIELD_NUMBER = 4;
  private String comment_ = "";
  public static final int COMMENT_USER_SIGN_FIELD_NUMBER = 5;
  private String commentUserSign_ = "";
  public static final int UPDATE_TIME_FIELD_NUMBER = 6;
  private String updateTime_ = "";
  public static RadioComment getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // Each case answers one request from the GeneratedMessageLite base: a fresh instance to parse
    // into, a builder, the schema, the shared default or the parser. Any other request throws.
    switch(method) {
        case NEW_MUTABLE_INSTANCE:
                return new RadioComment();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:          {
        // All six fields are scalars or strings, so no element class follows any name.
        Object[] objects=new Object[]{
            "recId_",
            "userId_",
            "userNm_",
            "comment_",
            "commentUserSign_",
            "updateTime_",
        };
        String info=
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
        case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<RadioComment> parser=PARSER;
                // The first check skips the lock once the parser exists. The second check inside
                // the lock stops two racing threads from both building one.
                if (parser == null) {
                    synchronized (RadioComment.class) {
                        parser=PARSER;
                        if (parser == null) {
                            PARSER=parser = new DefaultInstanceBasedParser<RadioComment>(
                                DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        case GET_MEMOIZED_IS_INITIALIZED:
        // Always 1, so initialization counts as complete without a field check, and the matching
        // SET request has nothing to store and returns null.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:      return null;
    }
    throw new UnsupportedOperationException();
  }
   private static volatile com.google.protobuf.Parser<RadioComment> PARSER;
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<RadioComment, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  /**
   * Declared after PARSER and Builder but assigned in the static block below. That block runs once
   * when the class initializes, before any instance or Builder can read the field.
   */
  private static final RadioComment DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RadioComment();
    registerDefaultInstance(
        RadioComment.class, DEFAULT_INSTANCE);
  }

}
