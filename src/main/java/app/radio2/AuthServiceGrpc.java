/*
 * Gives client access to a gRPC service with one unary call, authAction. The method descriptor is
 * built once, on first use, with request and response marshallers taken from the protobuf-lite
 * default instances. The async stub pairs that descriptor with a channel and call options and
 * reports the result to a StreamObserver.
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

public abstract class AuthServiceGrpc {

  /**
   * Cached descriptor; it is volatile so that a descriptor fully built under the lock is seen by
   * other threads.
   */
  public static volatile MethodDescriptor<GroupRepository,
      SyncResponse> getAuthActionMethod;

  public static MethodDescriptor<GroupRepository,
      SyncResponse> getAuthActionMethod() {
    MethodDescriptor<GroupRepository, SyncResponse> getAuthActionMethod;
    // The assignment in the condition reads the volatile once; the second check inside the lock
    // keeps concurrent first calls from building two descriptors.
    if ((getAuthActionMethod = AuthServiceGrpc.getAuthActionMethod) == null) {
      synchronized (AuthServiceGrpc.class) {
        if ((getAuthActionMethod = AuthServiceGrpc.getAuthActionMethod) == null) {
          AuthServiceGrpc.getAuthActionMethod = getAuthActionMethod =
              MethodDescriptor.<GroupRepository, SyncResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("com.valsania.app.grpc.GrpcAuthService", "authAction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  GroupRepository.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  SyncResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAuthActionMethod;
  }

  /**
   * Creates a new stub for the service on the given channel.
   */
  public static AuthServiceStub newStub(Channel channel) {
    // AbstractAsyncStub.newStub calls this factory with the channel and default call options;
    // stubs later derived with other options go through the same factory.
    return AbstractAsyncStub.newStub(
        new AbstractStub.StubFactory<AuthServiceStub>() {
          @Override
          public AuthServiceStub newStub(
              Channel channel,
              CallOptions callOptions) {
            return new AuthServiceStub(channel, callOptions);
          }
        }, channel);
  }

  public static final class AuthServiceStub extends AbstractAsyncStub<AuthServiceStub> {
    public AuthServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    public void authAction(GroupRepository request,
        StreamObserver<SyncResponse> responseObserver) {
      // Returns at once; the single response or an error arrives later on responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAuthActionMethod(), getCallOptions()), request, responseObserver);
    }
  }
}
