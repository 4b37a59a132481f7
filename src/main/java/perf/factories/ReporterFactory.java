/*
 * Wraps an a_2 component so get and provideReporter return a c9.b_2 read from component.g(), the
 * same type LoggerFactory reads from d() instead.
 */
package perf.factories;

public final class ReporterFactory implements Bd.d_2 {
  public final a_2 component;

  public ReporterFactory(a_2 component) {
    this.component = component;
  }

  public static ReporterFactory create(a_2 component) {
    return new ReporterFactory(component);
  }

  public static c9.b_2 provideReporter(a_2 component) {
    return (c9.b_2) Bd.c_2.c(component.g());
  }

  @Override
  public c9.b_2 get() {
    return provideReporter(component);
  }
}
