/*
 * Wraps an a_2 component so get and the static provideTracker return the d9.h_2 read from
 * component.c() through Bd.c_2.c, with no caching.
 */
package perf.factories;

public final class TrackerFactory implements Bd.d_2 {
  public final a_2 component;

  public TrackerFactory(a_2 component) {
    this.component = component;
  }

  public static TrackerFactory create(a_2 component) {
    return new TrackerFactory(component);
  }

  public static d9.h_2 provideTracker(a_2 component) {
    return (d9.h_2) Bd.c_2.c(component.c());
  }

  @Override
  public d9.h_2 get() {
    return provideTracker(component);
  }
}
