/*
 * Exposes the module's provideConfig method as a Dagger factory. get and the static provideConfig
 * both call the module and return its FirebaseRemoteConfig.
 */
package net.calmelor.library.core_remote_settings.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorRemoteSettingsModule_ProvideConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final FlavorRemoteSettingsModule module;

  private FlavorRemoteSettingsModule_ProvideConfigFactory(FlavorRemoteSettingsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideConfig(module);
  }

  public static FlavorRemoteSettingsModule_ProvideConfigFactory create(
      FlavorRemoteSettingsModule module) {
    return new FlavorRemoteSettingsModule_ProvideConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideConfig(FlavorRemoteSettingsModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // config.
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }
}
