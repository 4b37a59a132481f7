/*
 * Reads a reply message holding a response header, an action code and seven repeated lists of
 * playlists, radios, feeds, feed items, comments, users and extras. Nothing in the class writes
 * the fields, so their values come from the protobuf runtime when it parses bytes using the field
 * table that dynamicMethod returns. The getters hand back defaults rather than null for unset
 * values, and dynamicMethod also supplies new instances and a lazily built shared parser.
 */
package app.radio2;

public final class AuthResponse extends com.google.protobuf.GeneratedMessageLite<AuthResponse, AuthResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int RESP_FIELD_NUMBER = 1;
  private ResponseHeader resp_;

  public ResponseHeader getResp() {
    // An unset header reads as the shared default ResponseHeader rather than null, so callers can
    // chain getters without null checks.
    return resp_ == null ? ResponseHeader.getDefaultInstance() : resp_;
  }

  public static final int ACT_FIELD_NUMBER = 2;
  private int act_;

  public RadioAction getAct() {
    // forNumber yields null for a number this enum does not define; UNRECOGNIZED is returned
    // instead, so callers always get a constant.
    RadioAction result = RadioAction.forNumber(act_);
    return result == null ? RadioAction.UNRECOGNIZED : result;
  }

  public static final int PLAYLISTS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<PlaylistInfo> playlists_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  public java.util.List<PlaylistInfo> getPlaylistsList() {
    // Returns the internal list itself; for an unset field that is the library's shared empty
    // list, which cannot be modified.
    return playlists_;
  }

  public static final int RADIOLIST_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<RadioInfo> radiolist_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  public java.util.List<RadioInfo> getRadiolistList() {
    return radiolist_;
  }

  public static final int RSS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<RssInfo> rss_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  public java.util.List<RssInfo> getRssList() {
    return rss_;
  }

  public static final int PODCASTS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<RssItem> podcasts_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  public java.util.List<RssItem> getPodcastsList() {
    return podcasts_;
  }

  public static final int COMMENTS_FIELD_NUMBER = 7;
  /**
   * comments_ and users_ have no getters here, but they are listed in the field table below with
   * their element classes.
   */
  private com.google.protobuf.Internal.ProtobufList<RadioComment> comments_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  public static final int USERS_FIELD_NUMBER = 8;
  private com.google.protobuf.Internal.ProtobufList<MessageExtra> users_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  public static final int EXTRAS_FIELD_NUMBER = 9;
  private com.google.protobuf.Internal.ProtobufList<MessageExtra> extras_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  public java.util.List<MessageExtra> getExtrasList() {
    return extras_;
  }

  public static AuthResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AuthResponse, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      // This builder declares no setters of its own; it starts from the shared default instance.
      super(DEFAULT_INSTANCE);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Each repeated message field name is followed by its element class, which the runtime
          // needs to create list entries; the names must match the field declarations above.
          Object[] objects = new Object[]{
            "resp_",
            "act_",
            "playlists_",
            PlaylistInfo.class,
            "radiolist_",
            RadioInfo.class,
            "rss_",
            RssInfo.class,
            "podcasts_",
            RssItem.class,
            "comments_",
            RadioComment.class,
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
        com.google.protobuf.Parser<AuthResponse> parser = PARSER;
        // Same lazy creation as the other messages: read the volatile once, lock, check again,
        // then publish the parser.
        if (parser == null) {
          synchronized (AuthResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AuthResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports initialized; the matching setter case caches nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
    throw new UnsupportedOperationException();
  }



  private static volatile com.google.protobuf.Parser<AuthResponse> PARSER;
  private static final AuthResponse DEFAULT_INSTANCE;
  static {
    // Registration lets the runtime find this default instance from the class.
    DEFAULT_INSTANCE = new AuthResponse();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AuthResponse.class, DEFAULT_INSTANCE);
  }

}
