/*
 * Holds one client request message in protobuf lite form: a user, an app, an action code and a
 * repeated list of extra parameters. Builder methods copy the message before each change and then
 * reach the instance setters through the static call helpers, so a message already built stays
 * unchanged. The protobuf runtime reaches creation, parsing and the default instance through
 * dynamicMethod.
 */
package app.radio2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACT_FIELD_NUMBER = 3;
    public static final int APP_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 4;
    private static volatile Parser PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Shared default, registered below so the runtime can find it by class. It also serves as the
     * template for new builders and for the parser.
     */
    private static final ClientRequest DEFAULT_INSTANCE = new ClientRequest();
    private int act_;
    private AppInfo app_;
    private UserInfo user_;
    private Internal.ProtobufList params_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientRequest.class, DEFAULT_INSTANCE);
    }

    public static void callAddParams(ClientRequest clientRequest, MessageExtra messageExtra) {
        clientRequest.addParams(messageExtra);
    }

    public static void callSetAct(ClientRequest clientRequest, ActionType actionType) {
        clientRequest.setAct(actionType);
    }

    public static void callSetApp(ClientRequest clientRequest, AppInfo appInfo) {
        clientRequest.setApp(appInfo);
    }

    public static void callSetUser(ClientRequest clientRequest, UserInfo userInfo) {
        clientRequest.setUser(userInfo);
    }

    public static ClientRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Lists the field names in field-number order 1 to 4 (user, app, act, params),
                // followed by the element class of the repeated params field. Renaming a field
                // breaks this lookup.
                Object[] objArr = {"user_", "app_", "act_", "params_", MessageExtra.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 because the message has no required fields, so it always counts as
                // initialized. The set case has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void addParams(MessageExtra messageExtra) {
        // getClass() throws NullPointerException for a null argument before the list is touched.
        messageExtra.getClass();
        ensureParamsIsMutable();
        this.params_.add(messageExtra);
    }

    public final void ensureParamsIsMutable() {
        Internal.ProtobufList protobufList = this.params_;
        // The list starts as the shared empty list, which cannot be modified, so the first add
        // replaces it with a mutable copy. Later adds reuse that copy.
        if (protobufList.isModifiable()) {
            return;
        }
        this.params_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public final void setAct(ActionType actionType) {
        // Stores only the number. Passing UNRECOGNIZED throws IllegalArgumentException from
        // getNumber and leaves act_ unchanged.
        this.act_ = actionType.getNumber();
    }

    public final void setApp(AppInfo appInfo) {
        appInfo.getClass();
        this.app_ = appInfo;
    }

    public final void setUser(UserInfo userInfo) {
        userInfo.getClass();
        this.user_ = userInfo;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        /**
         * The argument is ignored and only the no-argument constructor runs; dynamicMethod passes
         * null here.
         */
        public Builder(NavRadioMenu navRadioMenu) {
            this();
        }

        public Builder addParams(MessageExtra messageExtra) {
            // copyOnWrite first clones the instance if a built message still shares it. Because of
            // this, building a message and then adding more params does not alter the first
            // result.
            copyOnWrite();
            ClientRequest.callAddParams((ClientRequest) this.instance, messageExtra);
            return this;
        }

        public Builder setAct(ActionType actionType) {
            copyOnWrite();
            ClientRequest.callSetAct((ClientRequest) this.instance, actionType);
            return this;
        }

        public Builder setApp(AppInfo appInfo) {
            copyOnWrite();
            ClientRequest.callSetApp((ClientRequest) this.instance, appInfo);
            return this;
        }

        public Builder setUser(UserInfo userInfo) {
            copyOnWrite();
            ClientRequest.callSetUser((ClientRequest) this.instance, userInfo);
            return this;
        }

        public Builder() {
            super(ClientRequest.getDefaultInstance());
        }
    }
}
