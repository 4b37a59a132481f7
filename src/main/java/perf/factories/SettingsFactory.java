/*
 * Wraps an a_2 component so get and provideSettings return the s8.g_2 read from component.b(); a
 * wrong runtime type fails the cast with ClassCastException.
 */
package perf.factories;

public final class SettingsFactory implements Bd.d_2 {
  public final a_2 component;

  public SettingsFactory(a_2 component) {
    this.component = component;
  }

  public static SettingsFactory create(a_2 component) {
    return new SettingsFactory(component);
  }

  public static s8.g_2 provideSettings(a_2 component) {
    return (s8.g_2) Bd.c_2.c(component.b());
  }

  @Override
  public s8.g_2 get() {
    return provideSettings(component);
  }
}
