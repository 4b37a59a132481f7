/*
 * Client side of a remote user service over gRPC, with four unary calls: fetch users by ids, sync
 * user actions, sync contacts and sync the blacklist. Each static getter builds its call's
 * descriptor on first use and caches it in a volatile static field. Stub, made by newStub from a
 * Channel, sends a request through that descriptor and returns at once. Each reply or failure is
 * delivered to the StreamObserver passed with the request. Request and response types differ per
 * call, so each descriptor carries its own pair of marshallers.
 */
package app.radio2;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public abstract class UserServiceGrpc {
    /**
     * Null until the matching getter runs. Volatile lets threads read a built descriptor without
     * taking the class lock.
     */
    public static volatile MethodDescriptor usersMethod;
    public static volatile MethodDescriptor syncUserActMethod;
    public static volatile MethodDescriptor syncUserContactMethod;
    public static volatile MethodDescriptor syncUserBlacklistMethod;

    public static MethodDescriptor getUsersMethod() {
        MethodDescriptor methodDescriptor = usersMethod;
        // Checked once without the lock and again inside it, so concurrent first callers build one
        // descriptor and all share it.
        if (methodDescriptor == null) {
            synchronized (UserServiceGrpc.class) {
                methodDescriptor = usersMethod;
                if (methodDescriptor == null) {
                    // The request is IdsActionRequest and the reply is UserListResponse. The
                    // marshallers use these default instances to know which type to write and
                    // which to parse.
                    methodDescriptor = MethodDescriptor.<IdsActionRequest, UserListResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("com.valsania.app.grpc.GrpcUserService", "getUsers")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(IdsActionRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(UserListResponse.getDefaultInstance())).build();
                    usersMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor getSyncUserActMethod() {
        MethodDescriptor methodDescriptor = syncUserActMethod;
        if (methodDescriptor == null) {
            synchronized (UserServiceGrpc.class) {
                methodDescriptor = syncUserActMethod;
                if (methodDescriptor == null) {
                    // The name syncUserAct is sent as the method part of the path, and the server
                    // matches calls by that full name.
                    methodDescriptor = MethodDescriptor.<ExtrasActionRequest, ExtrasResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("com.valsania.app.grpc.GrpcUserService", "syncUserAct")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(ExtrasActionRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(ExtrasResponse.getDefaultInstance())).build();
                    syncUserActMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor getSyncUserBlacklistMethod() {
        MethodDescriptor methodDescriptor = syncUserBlacklistMethod;
        if (methodDescriptor == null) {
            synchronized (UserServiceGrpc.class) {
                methodDescriptor = syncUserBlacklistMethod;
                if (methodDescriptor == null) {
                    // Blacklist sync replies with ContactSyncResponse, while contact sync replies
                    // with ContactListResponse. Mixing up the two descriptors would parse replies
                    // as the wrong type.
                    methodDescriptor = MethodDescriptor.<ParamsActionRequest, ContactSyncResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("com.valsania.app.grpc.GrpcUserService", "syncUserBlacklist")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(ParamsActionRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(ContactSyncResponse.getDefaultInstance())).build();
                    syncUserBlacklistMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor getSyncUserContactMethod() {
        MethodDescriptor methodDescriptor = syncUserContactMethod;
        if (methodDescriptor == null) {
            synchronized (UserServiceGrpc.class) {
                methodDescriptor = syncUserContactMethod;
                if (methodDescriptor == null) {
                    methodDescriptor = MethodDescriptor.<RequestWithExtras, ContactListResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("com.valsania.app.grpc.GrpcUserService", "syncUserContact")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(RequestWithExtras.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(ContactListResponse.getDefaultInstance())).build();
                    syncUserContactMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds the first Stub on the channel with default call options; later copies come from
     * build.
     */
    public static Stub newStub(Channel channel) {
        return AbstractAsyncStub.newStub(new AbstractStub.StubFactory<Stub>() {
            @Override
            public Stub newStub(Channel channel2, CallOptions callOptions) {
                return new Stub(channel2, callOptions);
            }
        }, channel);
    }

    public static final class Stub extends AbstractAsyncStub<Stub> {
        public Stub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected Stub build(Channel channel, CallOptions callOptions) {
            return new Stub(channel, callOptions);
        }

        public void getUsers(IdsActionRequest idsActionRequest, StreamObserver responseObserver) {
            // Opens a new call on the channel with this stub's options and sends the one request.
            // The observer gets the reply and then completion, or an error.
            ClientCalls.asyncUnaryCall(getChannel().newCall(UserServiceGrpc.getUsersMethod(), getCallOptions()), idsActionRequest, responseObserver);
        }

        public void syncUserAct(ExtrasActionRequest extrasActionRequest, StreamObserver responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(UserServiceGrpc.getSyncUserActMethod(), getCallOptions()), extrasActionRequest, responseObserver);
        }

        public void syncUserBlacklist(ParamsActionRequest paramsActionRequest, StreamObserver responseObserver) {
            // Same flow as the other calls; only the descriptor and the request type change.
            ClientCalls.asyncUnaryCall(getChannel().newCall(UserServiceGrpc.getSyncUserBlacklistMethod(), getCallOptions()), paramsActionRequest, responseObserver);
        }

        public void syncUserContact(RequestWithExtras requestWithExtras, StreamObserver responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(UserServiceGrpc.getSyncUserContactMethod(), getCallOptions()), requestWithExtras, responseObserver);
        }
    }
}
