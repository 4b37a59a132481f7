/*
 * Wraps an a_2 component so get and provideSessionManager return the Firebase Performance
 * SessionManager read from component.f() through Bd.c_2.c; nothing is cached, so each call repeats
 * the lookup.
 */
package perf.factories;

import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerFactory implements Bd.d_2 {
  public final a_2 component;

  public SessionManagerFactory(a_2 component) {
    this.component = component;
  }

  public static SessionManagerFactory create(a_2 component) {
    return new SessionManagerFactory(component);
  }

  public static SessionManager provideSessionManager(a_2 component) {
    return (SessionManager) Bd.c_2.c(component.f());
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(component);
  }
}
