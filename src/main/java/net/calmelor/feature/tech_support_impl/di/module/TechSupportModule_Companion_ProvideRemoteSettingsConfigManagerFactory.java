/*
 * Supplies a RemoteSettingsConfigManager built from two inputs: a RemoteSettingsApi and an
 * AppConfig, each from its own provider handed to create(). Every get() first resolves the
 * RemoteSettingsApi and then the AppConfig, in argument order, and passes both to
 * TechSupportModule.Companion.provideRemoteSettingsConfigManager. Nothing is cached, so both
 * providers are asked again on each get().
 */
package net.calmelor.feature.tech_support_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class TechSupportModule_Companion_ProvideRemoteSettingsConfigManagerFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private TechSupportModule_Companion_ProvideRemoteSettingsConfigManagerFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    return provideRemoteSettingsConfigManager(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  /**
   * Both providers must be given; their order here matches the order in which get() passes the
   * resolved values to the companion.
   */
  public static TechSupportModule_Companion_ProvideRemoteSettingsConfigManagerFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new TechSupportModule_Companion_ProvideRemoteSettingsConfigManagerFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  /**
   * A null manager returned by the companion is rejected with an exception rather than passed on.
   */
  public static RemoteSettingsConfigManager provideRemoteSettingsConfigManager(
      RemoteSettingsApi remoteSettingsApi, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(TechSupportModule.Companion.provideRemoteSettingsConfigManager(remoteSettingsApi, appConfig));
  }
}
