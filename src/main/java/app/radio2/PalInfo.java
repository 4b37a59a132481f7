/*
 * Holds one contact entry as a protobuf lite message. The entry has a long id, two boolean flags,
 * a long time value and two strings. Getters expose the id, the active flag, the time and both
 * strings. The runtime reaches the class through dynamicMethod, which supplies instances, a
 * builder, the field layout and a parser. All of these are based on the default instance that the
 * static block registers at load.
 */
package app.radio2;

public final class PalInfo extends
        com.google.protobuf.GeneratedMessageLite<
                PalInfo, PalInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Both strings start as empty rather than null, so their getters never return null; the long and
   * boolean fields keep Java's 0 and false.
   */
  private PalInfo() {
    customDesc_ = "";
    palLastlogin_ = "";
  }
  
  public static final int PAL_ID_FIELD_NUMBER = 1;
  /**
   * A 64-bit id, returned as stored by getPalId with no fallback; an unset id reads as 0.
   */
  private long palId_;

  public long getPalId() {
    return palId_;
  }
  
  
  public static final int IMG_RECV_FIELD_NUMBER = 2;
  private boolean imgRecv_;
  
  
  public static final int PAL_ACTIVE_FIELD_NUMBER = 3;
  private boolean palActive_;

  public boolean getPalActive() {
    return palActive_;
  }
  
  
  public static final int UPDATE_TIME_FIELD_NUMBER = 4;
  /**
   * Returned unchanged by getUpdateTime; an unset value reads as 0.
   */
  private long updateTime_;

  public long getUpdateTime() {
    return updateTime_;
  }
  
  
  public static final int PAL_LASTLOGIN_FIELD_NUMBER = 5;
  private String palLastlogin_;

  public String getPalLastlogin() {
    return palLastlogin_;
  }
  
  
  public static final int CUSTOM_DESC_FIELD_NUMBER = 6;
  private String customDesc_;

  public String getCustomDesc() {
    return customDesc_;
  }
  

  public static PalInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          PalInfo, PalInfo.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      // Starts from the shared default instance, which the base class copies before any change; no
      // setters are declared here.
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // A MethodToInvoke value not handled here leaves the switch and ends in
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PalInfo();
      }
      case NEW_BUILDER: {
        return new PalInfo.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // The entries from imgRecv_ onward name fields 2 to 6 in number order; no class entries
          // follow because none of these fields is a message or a list.
          Object[] objects = new Object[] { 
            "",
            "imgRecv_",
            "palActive_",
            "updateTime_",
            "palLastlogin_",
            "customDesc_",
          };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field lets later calls skip synchronization, and
        // re-reading inside the lock prevents a second parser from being created.
        com.google.protobuf.Parser<PalInfo> parser = PARSER;
        if (parser == null) {
          synchronized (PalInfo.class) {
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
      // Reports 1 so the message always counts as initialized; the set request is ignored.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.protobuf.Parser<PalInfo> PARSER;

  private static final PalInfo DEFAULT_INSTANCE;
  static {
    PalInfo defaultInstance = new PalInfo();
    // Registering before assigning the final field ensures runtime lookups by PalInfo.class return
    // this same default object.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PalInfo.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }


}
