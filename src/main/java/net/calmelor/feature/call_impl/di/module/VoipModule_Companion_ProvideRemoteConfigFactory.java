/*
 * Exposes a RemoteConfigApi taken from RemoteSettingsApi through
 * VoipModule.Companion.provideRemoteConfig, fetching the settings API anew on each get.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class VoipModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteConfigApi> {
  /**
   * The only input; the factory stores no config itself.
   */
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private VoipModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
  }

  @Override
  public RemoteConfigApi get() {
    // Each call repeats the lookup, so any caching has to happen in the provider or the module
    // method.
    return provideRemoteConfig(remoteSettingsApiProvider.get());
  }

  public static VoipModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider) {
    return new VoipModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider);
  }

  public static RemoteConfigApi provideRemoteConfig(RemoteSettingsApi remoteSettingsApi) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideRemoteConfig(remoteSettingsApi));
  }
}
