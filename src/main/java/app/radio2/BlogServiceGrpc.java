/*
 * Client side of a remote blog service over gRPC. Four static getters each build, once, the
 * descriptor of a unary call: its full method name, its call type, and the protobuf lite
 * marshallers for request and response. A caller gets a Stub from newStub with a Channel, then
 * calls one of its four methods with a request and a StreamObserver. Each call returns at once,
 * and the reply or error arrives later on the observer. The descriptors are cached in volatile
 * static fields shared by every Stub.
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

public abstract class BlogServiceGrpc {
    /**
     * Each field starts null and is filled on the first call of its getter. Volatile makes a
     * descriptor written under the class lock visible to threads that read it without locking.
     */
    public static volatile MethodDescriptor blogsMethod;
    public static volatile MethodDescriptor blogCommentsMethod;
    public static volatile MethodDescriptor blogReviewUsersMethod;
    public static volatile MethodDescriptor setBlogMethod;

    public static MethodDescriptor getBlogsMethod() {
        MethodDescriptor methodDescriptor = blogsMethod;
        // The fast path skips the lock once the descriptor exists. The second read inside the lock
        // stops two threads that both saw null from building two descriptors.
        if (methodDescriptor == null) {
            synchronized (BlogServiceGrpc.class) {
                methodDescriptor = blogsMethod;
                if (methodDescriptor == null) {
                    // The full method name joins service and method with a slash. The marshallers
                    // use the default instances to write the request and to parse reply bytes into
                    // BlogResponse. UNARY means one request and one response per call.
                    methodDescriptor = MethodDescriptor.<UserAppParamsRequest, BlogResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("com.valsania.app.grpc.GrpcBlogService", "getBlogs")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(UserAppParamsRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(BlogResponse.getDefaultInstance())).build();
                    blogsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor getBlogCommentsMethod() {
        MethodDescriptor methodDescriptor = blogCommentsMethod;
        if (methodDescriptor == null) {
            synchronized (BlogServiceGrpc.class) {
                methodDescriptor = blogCommentsMethod;
                if (methodDescriptor == null) {
                    // Uses the same request and response types as getBlogs. Only the method name
                    // sent on the wire differs, so the server tells the three read calls apart by
                    // name alone.
                    methodDescriptor = MethodDescriptor.<UserAppParamsRequest, BlogResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("com.valsania.app.grpc.GrpcBlogService", "getBlogComments")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(UserAppParamsRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(BlogResponse.getDefaultInstance())).build();
                    blogCommentsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor getBlogReviewUsersMethod() {
        MethodDescriptor methodDescriptor = blogReviewUsersMethod;
        if (methodDescriptor == null) {
            synchronized (BlogServiceGrpc.class) {
                methodDescriptor = blogReviewUsersMethod;
                if (methodDescriptor == null) {
                    methodDescriptor = MethodDescriptor.<UserAppParamsRequest, BlogResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("com.valsania.app.grpc.GrpcBlogService", "getBlogReviewUsers")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(UserAppParamsRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(BlogResponse.getDefaultInstance())).build();
                    blogReviewUsersMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor getSetBlogMethod() {
        MethodDescriptor methodDescriptor = setBlogMethod;
        if (methodDescriptor == null) {
            synchronized (BlogServiceGrpc.class) {
                methodDescriptor = setBlogMethod;
                if (methodDescriptor == null) {
                    // setBlog is the only call here that sends RequestWithParams and expects
                    // SetBlogResponse back.
                    methodDescriptor = MethodDescriptor.<RequestWithParams, SetBlogResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("com.valsania.app.grpc.GrpcBlogService", "setBlog")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(RequestWithParams.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(SetBlogResponse.getDefaultInstance())).build();
                    setBlogMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * The factory lets the gRPC library create the first Stub, bound to the channel with default
     * call options.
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

        /**
         * The library calls this when call options change, for example through withDeadline. Each
         * derived Stub shares the channel but carries its own options.
         */
        @Override
        protected Stub build(Channel channel, CallOptions callOptions) {
            return new Stub(channel, callOptions);
        }

        /**
         * Starts the call and returns without waiting. The observer receives onNext with the reply
         * and then onCompleted, or onError if the call fails.
         */
        public void getBlogComments(UserAppParamsRequest userAppParamsRequest, StreamObserver responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(BlogServiceGrpc.getBlogCommentsMethod(), getCallOptions()), userAppParamsRequest, responseObserver);
        }

        public void getBlogReviewUsers(UserAppParamsRequest userAppParamsRequest, StreamObserver responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(BlogServiceGrpc.getBlogReviewUsersMethod(), getCallOptions()), userAppParamsRequest, responseObserver);
        }

        public void getBlogs(UserAppParamsRequest userAppParamsRequest, StreamObserver responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(BlogServiceGrpc.getBlogsMethod(), getCallOptions()), userAppParamsRequest, responseObserver);
        }

        public void setBlog(RequestWithParams requestWithParams, StreamObserver responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(BlogServiceGrpc.getSetBlogMethod(), getCallOptions()), requestWithParams, responseObserver);
        }
    }
}
