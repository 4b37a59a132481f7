/*
 * Wraps an a_2 component so get and the static provideConfig return the same o9.a_2, read from
 * component.a() through Bd.c_2.c on every call.
 */
package perf.factories;

public final class ConfigFactory implements Bd.d_2 {
  public final a_2 component;

  public ConfigFactory(a_2 component) {
    this.component = component;
  }

  public static ConfigFactory create(a_2 component) {
    return new ConfigFactory(component);
  }

  public static o9.a_2 provideConfig(a_2 component) {
    return (o9.a_2) Bd.c_2.c(component.a());
  }

  @Override
  public o9.a_2 get() {
    return provideConfig(component);
  }
}
