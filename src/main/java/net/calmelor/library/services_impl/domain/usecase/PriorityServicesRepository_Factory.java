/*
 * Supplies PriorityServicesRepository objects built from four dependencies: remote settings, the
 * user session feature API, the home chat feature API and the app configuration. create() stores a
 * provider for each, and get() resolves all four on every call and passes them to newInstance(),
 * which calls the repository constructor with them in the same order. Nothing is cached, so every
 * get() returns a new repository.
 */
package net.calmelor.library.services_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.home_chat_api.HomeChatFeatureApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PriorityServicesRepository_Factory implements Factory<PriorityServicesRepository> {
  private final Provider<RemoteSettingsApi> remoteConfigProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<HomeChatFeatureApi> homeChatFeatureApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private PriorityServicesRepository_Factory(Provider<RemoteSettingsApi> remoteConfigProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<HomeChatFeatureApi> homeChatFeatureApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.homeChatFeatureApiProvider = homeChatFeatureApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PriorityServicesRepository get() {
    // Providers are queried in argument order, remote settings first and app config last, so if
    // one throws, the later ones are never asked.
    return newInstance(remoteConfigProvider.get(), userSessionFeatureApiProvider.get(), homeChatFeatureApiProvider.get(), appConfigProvider.get());
  }

  public static PriorityServicesRepository_Factory create(
      Provider<RemoteSettingsApi> remoteConfigProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<HomeChatFeatureApi> homeChatFeatureApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PriorityServicesRepository_Factory(remoteConfigProvider,
        userSessionFeatureApiProvider, homeChatFeatureApiProvider, appConfigProvider);
  }

  /**
   * Static route that takes ready dependencies and bypasses the providers; get() uses it, and
   * direct callers can too.
   */
  public static PriorityServicesRepository newInstance(RemoteSettingsApi remoteConfig,
      UserSessionFeatureApi userSessionFeatureApi, HomeChatFeatureApi homeChatFeatureApi,
      AppConfig appConfig) {
    return new PriorityServicesRepository(remoteConfig, userSessionFeatureApi, homeChatFeatureApi, appConfig);
  }
}
