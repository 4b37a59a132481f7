/*
 * Carries a read-only protobuf-lite message with a long record id, title, description, url, a
 * report date string, five product fields, a format string and a long rssId. Getters cover only
 * some of these; productId_, productContentUrl_, productViewTmplId_, format_ and productFlag_ have
 * none here. dynamicMethod gives the runtime new instances, the field table and a lazily built
 * shared parser.
 */
package app.radio2;

public final class RssItem extends com.google.protobuf.GeneratedMessageLite<RssItem, RssItem.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int REC_ID_FIELD_NUMBER = 1;
  private long recId_;

  public long getRecId() {
    return recId_;
  }

  public static final int TITLE_FIELD_NUMBER = 2;
  private String title_ = "";

  public String getTitle() {
    return title_;
  }

  public static final int DESC_FIELD_NUMBER = 3;
  private String desc_ = "";

  public String getDesc() {
    return desc_;
  }

  public static final int URL_FIELD_NUMBER = 4;
  private String url_ = "";

  public String getUrl() {
    return url_;
  }

  public static final int REPORT_DATE_FIELD_NUMBER = 5;
  /**
   * The date is kept as the raw string from the message; nothing here parses or checks its format.
   */
  private String reportDate_ = "";

  public String getReportDate() {
    return reportDate_;
  }

  public static final int PRODUCT_ID_FIELD_NUMBER = 6;
  private long productId_;

  public static final int PRODUCT_CONTENT_URL_FIELD_NUMBER = 7;
  private String productContentUrl_ = "";

  public static final int PRODUCT_VIEW_TMPL_ID_FIELD_NUMBER = 8;
  private int productViewTmplId_;

  public static final int FORMAT_FIELD_NUMBER = 9;
  private String format_ = "";

  public static final int PRODUCT_FLAG_FIELD_NUMBER = 10;
  private int productFlag_;

  public static final int RSS_ID_FIELD_NUMBER = 11;
  private long rssId_;

  public long getRssId() {
    return rssId_;
  }

  public static RssItem getDefaultInstance() {
    // The shared default instance with every field unset; builders and the parser start from it.
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RssItem, Builder> implements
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
        return new RssItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Eleven entries, one per field; the runtime pairs them with the info string, so their
          // order and names must stay in step with the field declarations.
          Object[] objects = new Object[]{
            "recId_",
            "title_",
            "desc_",
            "url_",
            "reportDate_",
            "productId_",
            "productContentUrl_",
            "productViewTmplId_",
            "format_",
            "productFlag_",
            "",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RssItem> parser = PARSER;
        // Lazy double-checked creation: the volatile is read once, then checked again under the
        // class lock before one parser is published.
        if (parser == null) {
          synchronized (RssItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RssItem>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports initialized; the setter case below caches nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
    // Any other requested operation is unsupported.
    throw new UnsupportedOperationException();
  }


  private static volatile com.google.protobuf.Parser<RssItem> PARSER;
  private static final RssItem DEFAULT_INSTANCE;
  static {
    // Registration lets the protobuf runtime find this default instance from the class.
    DEFAULT_INSTANCE = new RssItem();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RssItem.class, DEFAULT_INSTANCE);
  }
}
