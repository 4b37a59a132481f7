/*
 * Wraps an a_2 component so get and the static provideLogger return the c9.b_2 read from
 * component.d() through Bd.c_2.c, anew on each call.
 */
package perf.factories;

public final class LoggerFactory implements Bd.d_2 {
  public final a_2 component;

  public LoggerFactory(a_2 component) {
    this.component = component;
  }

  public static LoggerFactory create(a_2 component) {
    return new LoggerFactory(component);
  }

  public static c9.b_2 provideLogger(a_2 component) {
    return (c9.b_2) Bd.c_2.c(component.d());
  }

  @Override
  public c9.b_2 get() {
    return provideLogger(component);
  }
}
