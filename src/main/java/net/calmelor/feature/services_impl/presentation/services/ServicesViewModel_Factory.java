/*
 * Builds ServicesViewModel objects from notifications, favorites, analytics, user-session and
 * remote-settings dependencies plus a ServicesLibraryApi. create stores a provider for each; get
 * resolves five of them and passes them to newInstance along with the unresolved
 * ServicesLibraryApi provider. The view model therefore obtains the library API itself, when it
 * needs it, and can call that provider several times. A new view model is returned on every get.
 */
package net.calmelor.feature.services_impl.presentation.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.favorites.di.FavoritesFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.services_api.ServicesLibraryApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  private final Provider<FavoritesFeatureApi> favoritesFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Passed to the view model as the provider itself, not a resolved value.
   */
  private final Provider<ServicesLibraryApi> servicesLibraryApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private ServicesViewModel_Factory(
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<FavoritesFeatureApi> favoritesFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ServicesLibraryApi> servicesLibraryApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.favoritesFeatureApiProvider = favoritesFeatureApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.servicesLibraryApiProvider = servicesLibraryApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ServicesViewModel get() {
    // Providers are read left to right, skipping servicesLibraryApiProvider; an exception from any
    // of them propagates and no view model is created.
    return newInstance(notificationsFeatureApiProvider.get(), favoritesFeatureApiProvider.get(), analyticsProvider.get(), servicesLibraryApiProvider, userSessionFeatureApiProvider.get(), remoteConfigManagerProvider.get());
  }

  public static ServicesViewModel_Factory create(
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<FavoritesFeatureApi> favoritesFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ServicesLibraryApi> servicesLibraryApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new ServicesViewModel_Factory(notificationsFeatureApiProvider, favoritesFeatureApiProvider, analyticsProvider, servicesLibraryApiProvider, userSessionFeatureApiProvider, remoteConfigManagerProvider);
  }

  /**
   * Callers without a graph must supply a javax.inject.Provider for the library API, while the
   * other five arguments are plain instances; the order matches the ServicesViewModel constructor
   * exactly.
   */
  public static ServicesViewModel newInstance(
      NotificationsFeatureApi notificationsFeatureApi, FavoritesFeatureApi favoritesFeatureApi,
      AnalyticsApi analytics, javax.inject.Provider<ServicesLibraryApi> servicesLibraryApiProvider,
      UserSessionFeatureApi userSessionFeatureApi,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new ServicesViewModel(notificationsFeatureApi, favoritesFeatureApi, analytics, servicesLibraryApiProvider, userSessionFeatureApi, remoteConfigManager);
  }
}
