/*
 * Builds a RemoteSettingsConfigManager for search from two inputs, a RemoteSettingsApi and an
 * AppConfig. Each get() resolves both providers, remote settings first and then app config. It
 * passes them to SearchModule.Companion.provideRemoteConfig through the static
 * provideRemoteConfig. A fresh call is made every time, and nothing is kept between calls.
 */
package net.calmelor.feature.search_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class SearchModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SearchModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static SearchModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SearchModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  /**
   * A null result from the module method raises a NullPointerException instead of being returned.
   * The two arguments are passed on in the order received, so callers holding both objects can
   * skip the providers entirely.
   */
  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
