/*
 * Wraps an a_2 component so get and the static provideRemoteConfig return the Firebase Performance
 * RemoteConfigManager read from component.e() through Bd.c_2.c; the factory holds no cached value.
 */
package perf.factories;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigFactory implements Bd.d_2 {
  public final a_2 component;

  public RemoteConfigFactory(a_2 component) {
    this.component = component;
  }

  public static RemoteConfigFactory create(a_2 component) {
    return new RemoteConfigFactory(component);
  }

  public static RemoteConfigManager provideRemoteConfig(a_2 component) {
    return (RemoteConfigManager) Bd.c_2.c(component.e());
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfig(component);
  }
}
