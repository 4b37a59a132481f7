/*
 * Holds one playlist entry as a read-only protobuf-lite message made of a long radio id, ten
 * strings, an int refreshSecs_ and a boolean. Nothing in the class writes the fields, so their
 * values come from parsing through the field table that dynamicMethod supplies along with new
 * instances and a shared parser. Getters return the stored values directly: unset strings read as
 * empty and unset numbers as zero.
 */
package app.radio2;

public final class PlaylistInfo extends com.google.protobuf.GeneratedMessageLite<PlaylistInfo, PlaylistInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int RADIO_ID_FIELD_NUMBER = 1;
  private long radioId_;

  /**
   * Unset reads as 0, which callers cannot tell apart from an explicit 0 because the class has no
   * presence check.
   */
  public long getRadioId() {
    return radioId_;
  }

  public static final int AIR_TIME_FIELD_NUMBER = 2;
  /**
   * Initialised to the empty string so that getters never return null for an unset field.
   */
  private String airTime_ = "";

  public String getAirTime() {
    return airTime_;
  }

  public static final int AIR_TITLE_FIELD_NUMBER = 3;
  private String airTitle_ = "";

  public String getAirTitle() {
    return airTitle_;
  }

  public static final int AIR_SUBTITLE_FIELD_NUMBER = 4;
  private String airSubtitle_ = "";

  public String getAirSubtitle() {
    return airSubtitle_;
  }

  public static final int AIR_DESC_FIELD_NUMBER = 5;
  private String airDesc_ = "";

  public String getAirDesc() {
    return airDesc_;
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 6;
  private String imageUrl_ = "";

  public String getImageUrl() {
    return imageUrl_;
  }

  public static final int IMAGE_HASH_FIELD_NUMBER = 7;
  private String imageHash_ = "";

  public static final int SONG_NM_FIELD_NUMBER = 8;
  private String songNm_ = "";

  public String getSongNm() {
    return songNm_;
  }

  public static final int ARTIST_FIELD_NUMBER = 9;
  private String artist_ = "";

  public String getArtist() {
    return artist_;
  }

  public static final int ALBUM_FIELD_NUMBER = 10;
  private String album_ = "";

  public static final int MEMO_FIELD_NUMBER = 11;
  private String memo_ = "";

  public String getMemo() {
    return memo_;
  }

  public static final int REFRESH_SECS_FIELD_NUMBER = 12;
  private int refreshSecs_;

  public int getRefreshSecs() {
    return refreshSecs_;
  }

  public static final int DUMMY_FIELD_NUMBER = 13;
  private boolean dummy_;

  /**
   * The shared default instance with every field unset; builders and the parser start from it.
   */
  public static PlaylistInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PlaylistInfo, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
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
        return new PlaylistInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Thirteen entries for the thirteen fields; the runtime pairs them with the info string,
          // so their order and names must stay in step with the field declarations.
          Object[] objects = new Object[]{
            "radioId_",
            "",
            "airTitle_",
            "airSubtitle_",
            "",
            "imageUrl_",
            "imageHash_",
            "songNm_",
            "artist_",
            "album_",
            "memo_",
            "refreshSecs_",
            "dummy_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PlaylistInfo> parser = PARSER;
        // Lazy double-checked creation on the volatile PARSER: read it once, lock, check again,
        // then publish one parser.
        if (parser == null) {
          synchronized (PlaylistInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PlaylistInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports initialized, and the setter case below caches nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
    throw new UnsupportedOperationException();
  }


  private static volatile com.google.protobuf.Parser<PlaylistInfo> PARSER;
  private static final PlaylistInfo DEFAULT_INSTANCE;
  static {
    // Registration lets the protobuf runtime find this default instance from the class.
    DEFAULT_INSTANCE = new PlaylistInfo();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PlaylistInfo.class, DEFAULT_INSTANCE);
  }
}
