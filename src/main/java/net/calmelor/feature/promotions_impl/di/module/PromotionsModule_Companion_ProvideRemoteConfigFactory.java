/*
 * Yields the RemoteSettingsConfigManager by passing a RemoteSettingsApi and an AppConfig to
 * PromotionsModule.Companion.provideRemoteConfig. Both inputs arrive as providers captured by
 * create. They are resolved only when get is called, so building this factory touches neither
 * dependency.
 */
package net.calmelor.feature.promotions_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class PromotionsModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private PromotionsModule_Companion_ProvideRemoteConfigFactory(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // The remote settings value comes first and the app config second, matching the module
    // method's parameters. Swapping the providers in create would not compile, since their types
    // differ.
    return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
  }

  public static PromotionsModule_Companion_ProvideRemoteConfigFactory create(
      Provider<RemoteSettingsApi> remoteSettingsApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PromotionsModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
  }

  /**
   * Callers that already hold both values can call this static method directly, and a null result
   * still raises a NullPointerException.
   */
  public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
  }
}
