package app.radio2;

public abstract class AuthServiceGrpc {

  public static volatile Cd.X_2<GroupRepository,
      SyncResponse> getAuthActionMethod;

  public static Cd.X_2<GroupRepository,
      SyncResponse> getAuthActionMethod() {
    Cd.X_2<GroupRepository, SyncResponse> getAuthActionMethod;
    if ((getAuthActionMethod = AuthServiceGrpc.getAuthActionMethod) == null) {
      synchronized (AuthServiceGrpc.class) {
        if ((getAuthActionMethod = AuthServiceGrpc.getAuthActionMethod) == null) {
          AuthServiceGrpc.getAuthActionMethod = getAuthActionMethod =
              Cd.X_2.<GroupRepository, SyncResponse>g()
              .f(Cd.X_2.d_2.UNARY)
              .b(Cd.X_2.b("com.valsania.app.grpc.GrpcAuthService", "authAction"))
              .e(true)
              .c(Id.b_2.b(
                  GroupRepository.getDefaultInstance()))
              .d(Id.b_2.b(
                  SyncResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getAuthActionMethod;
  }

  /**
   * Creates a new stub for the service on the given channel.
   */
  public static AuthServiceStub newStub(Cd.d_2 channel) {
    return Jd.a_2.c(
        new Jd.b_2.a_2<AuthServiceStub>() {
          @java.lang.Override
          public AuthServiceStub a(
              Cd.d_2 channel,
              Cd.c_2 callOptions) {
            return new AuthServiceStub(channel, callOptions);
          }
        }, channel);
  }

  public static final class AuthServiceStub extends Jd.a_2<AuthServiceStub> {
    public AuthServiceStub(
        Cd.d_2 channel, Cd.c_2 callOptions) {
      super(channel, callOptions);
    }

    public void authAction(GroupRepository request,
        Jd.f_2<SyncResponse> responseObserver) {
      Jd.e_2.c(
          b().g(getAuthActionMethod(), a()), request, responseObserver);
    }
  }
}
