/*
 * Holds a sync reply message in protobuf lite form: a response header, an action code, a user
 * profile and five repeated lists. The runtime builds and parses it through dynamicMethod. Callers
 * read it through getters that never return null for the two message fields. Its Builder declares
 * no setters of its own.
 */
package app.radio2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class SyncResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACT_FIELD_NUMBER = 2;
    public static final int CONTACTS_FIELD_NUMBER = 8;
    public static final int DATAS_FIELD_NUMBER = 7;
    public static final int EXTRAS_FIELD_NUMBER = 6;
    /**
     * Created on the first GET_PARSER request and then shared by every parse.
     */
    private static volatile Parser PARSER = null;
    public static final int RESP_FIELD_NUMBER = 1;
    public static final int REST_SRVS_FIELD_NUMBER = 4;
    public static final int RPC_SRVS_FIELD_NUMBER = 5;
    public static final int USER_FIELD_NUMBER = 3;
    private static final SyncResponse DEFAULT_INSTANCE = new SyncResponse();
    private int act_;
    private ResponseHeader resp_;
    private UserProfile user_;
    /**
     * Each repeated field starts as the shared empty list, so a message with nothing parsed into
     * it reports empty lists, never null.
     */
    private Internal.ProtobufList restSrvs_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList rpcSrvs_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList extras_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList datas_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList contacts_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncResponse.class, DEFAULT_INSTANCE);
    }

    public static SyncResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Pairs field names with the element class of each repeated field, in field-number
                // order, ending with contacts_ and PalInfo.
                Object[] objArr = {"resp_", "act_", "user_", "", ServiceEntry.class, "", ServiceEntry.class, "extras_", MessageExtra.class, "datas_", DataItem.class, "contacts_", PalInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SyncResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, because no field is required.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public List getContacts() {
        // Returns the field itself, not a copy.
        return this.contacts_;
    }

    public List getExtras() {
        return this.extras_;
    }

    public ResponseHeader getResp() {
        // An unset header reads as the default ResponseHeader, so callers can test its fields
        // without a null check. getUser below works the same way.
        ResponseHeader responseHeader = this.resp_;
        return responseHeader == null ? ResponseHeader.getDefaultInstance() : responseHeader;
    }

    public UserProfile getUser() {
        UserProfile userProfile = this.user_;
        return userProfile == null ? UserProfile.getDefaultInstance() : userProfile;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        /**
         * Ignores its argument and runs the no-argument constructor, which starts from the default
         * instance.
         */
        public Builder(NavRadioMenu navRadioMenu) {
            this();
        }

        public Builder() {
            super(SyncResponse.getDefaultInstance());
        }
    }
}
