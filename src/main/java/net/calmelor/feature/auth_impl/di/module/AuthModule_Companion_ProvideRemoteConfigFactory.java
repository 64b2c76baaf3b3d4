/*
 * Supplies RemoteSettingsConfigManager by combining a RemoteSettingsApi and an AppConfig, each
 * from its own provider, in AuthModule.Companion.provideRemoteConfig. Nothing is cached, so both
 * providers are queried and the companion method runs on every get().
 */
package net.calmelor.feature.auth_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class AuthModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private AuthModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // The remote settings provider is resolved before the AppConfig provider, as Java evaluates
    // arguments left to right. So if both fail, the remote settings failure is the one seen.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  /**
   * Both providers are stored as given. They are not resolved here, so create() succeeds even if
   * either would fail later.
   */
  public static AuthModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AuthModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  /**
   * A null manager from the companion method makes checkNotNullFromProvides throw
   * NullPointerException rather than handing null to dependents.
   */
  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
