/*
 * Builds ServicesNewViewModel objects from twelve dependencies: a UI mapper, user-session,
 * personalization, notifications and favorites APIs, five use cases, analytics and a remote
 * settings manager. create stores one provider per dependency, and get passes their values to
 * newInstance, which calls the view-model constructor with the same argument order. Eleven
 * dependencies are resolved when get runs. Analytics is the exception: its provider itself is
 * passed through, so the view model decides when, and how often, to obtain an AnalyticsApi. No
 * view model is kept between calls.
 */
package net.calmelor.feature.services_impl.presentation.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.favorites.di.FavoritesFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.services_impl.domain.services.usecases.GetImportantServicesUseCase;
import net.calmelor.feature.services_impl.domain.services.usecases.GetServicesByCategoryUseCase;
import net.calmelor.feature.services_impl.domain.services.usecases.GetServicesToolbarSubtitleUseCase;
import net.calmelor.feature.services_impl.domain.services.usecases.ReadNotificationsUseCase;
import net.calmelor.feature.services_impl.domain.services.usecases.ServicesRefreshUseCase;
import net.calmelor.feature.services_impl.presentation.services.compose_ui.item.mapper.ServiceUiMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ServicesNewViewModel_Factory implements Factory<ServicesNewViewModel> {
  /**
   * Each field is final and set once in the constructor; one get call reads each provider at most
   * once.
   */
  private final Provider<ServiceUiMapper> serviceUiMapperProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Despite its name, this provider yields a GetServicesToolbarSubtitleUseCase, and its value
   * fills the constructor's third argument.
   */
  private final Provider<GetServicesToolbarSubtitleUseCase> getServicesToolbarDataUseCaseProvider;

  private final Provider<ServicesRefreshUseCase> refreshUseCaseProvider;

  /**
   * Kept as a provider all the way to the view model; get never calls get on it.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private final Provider<ReadNotificationsUseCase> readNotificationsUseCaseProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  private final Provider<FavoritesFeatureApi> favoritesFeatureApiProvider;

  private final Provider<GetServicesByCategoryUseCase> getServicesByCategoryUseCaseProvider;

  private final Provider<GetImportantServicesUseCase> getImportantServicesUseCaseProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private ServicesNewViewModel_Factory(Provider<ServiceUiMapper> serviceUiMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<GetServicesToolbarSubtitleUseCase> getServicesToolbarDataUseCaseProvider,
      Provider<ServicesRefreshUseCase> refreshUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<ReadNotificationsUseCase> readNotificationsUseCaseProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<FavoritesFeatureApi> favoritesFeatureApiProvider,
      Provider<GetServicesByCategoryUseCase> getServicesByCategoryUseCaseProvider,
      Provider<GetImportantServicesUseCase> getImportantServicesUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.serviceUiMapperProvider = serviceUiMapperProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.getServicesToolbarDataUseCaseProvider = getServicesToolbarDataUseCaseProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
    this.readNotificationsUseCaseProvider = readNotificationsUseCaseProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.favoritesFeatureApiProvider = favoritesFeatureApiProvider;
    this.getServicesByCategoryUseCaseProvider = getServicesByCategoryUseCaseProvider;
    this.getImportantServicesUseCaseProvider = getImportantServicesUseCaseProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public ServicesNewViewModel get() {
    // The fifth argument is analyticsApiProvider without get, unlike the other eleven. The
    // providers are read left to right, so a failure in, say, the notifications provider stops
    // construction after the first seven values were already obtained.
    return newInstance(serviceUiMapperProvider.get(), userSessionFeatureApiProvider.get(), getServicesToolbarDataUseCaseProvider.get(), refreshUseCaseProvider.get(), analyticsApiProvider, personalizationFeatureApiProvider.get(), readNotificationsUseCaseProvider.get(), notificationsFeatureApiProvider.get(), favoritesFeatureApiProvider.get(), getServicesByCategoryUseCaseProvider.get(), getImportantServicesUseCaseProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  /**
   * Parameter order matches the constructor and get; since all twelve types differ, a misplaced
   * argument fails to compile rather than silently swapping dependencies.
   */
  public static ServicesNewViewModel_Factory create(
      Provider<ServiceUiMapper> serviceUiMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<GetServicesToolbarSubtitleUseCase> getServicesToolbarDataUseCaseProvider,
      Provider<ServicesRefreshUseCase> refreshUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<ReadNotificationsUseCase> readNotificationsUseCaseProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<FavoritesFeatureApi> favoritesFeatureApiProvider,
      Provider<GetServicesByCategoryUseCase> getServicesByCategoryUseCaseProvider,
      Provider<GetImportantServicesUseCase> getImportantServicesUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new ServicesNewViewModel_Factory(serviceUiMapperProvider, userSessionFeatureApiProvider, getServicesToolbarDataUseCaseProvider, refreshUseCaseProvider, analyticsApiProvider, personalizationFeatureApiProvider, readNotificationsUseCaseProvider, notificationsFeatureApiProvider, favoritesFeatureApiProvider, getServicesByCategoryUseCaseProvider, getImportantServicesUseCaseProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * The analytics parameter is typed as javax.inject.Provider, and the stored
   * dagger.internal.Provider field is accepted here because it extends that interface.
   */
  public static ServicesNewViewModel newInstance(ServiceUiMapper serviceUiMapper,
      UserSessionFeatureApi userSessionFeatureApi,
      GetServicesToolbarSubtitleUseCase getServicesToolbarDataUseCase,
      ServicesRefreshUseCase refreshUseCase, javax.inject.Provider<AnalyticsApi> analyticsApiProvider,
      PersonalizationFeatureApi personalizationFeatureApi,
      ReadNotificationsUseCase readNotificationsUseCase,
      NotificationsFeatureApi notificationsFeatureApi,
      FavoritesFeatureApi favoritesFeatureApi,
      GetServicesByCategoryUseCase getServicesByCategoryUseCase,
      GetImportantServicesUseCase getImportantServicesUseCase,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    // Arguments are forwarded unchanged in declaration order; adding a dependency means adding it
    // to the field list, constructor, create, get and this method in the same position.
    return new ServicesNewViewModel(serviceUiMapper, userSessionFeatureApi, getServicesToolbarDataUseCase, refreshUseCase, analyticsApiProvider, personalizationFeatureApi, readNotificationsUseCase, notificationsFeatureApi, favoritesFeatureApi, getServicesByCategoryUseCase, getImportantServicesUseCase, remoteSettingsConfigManager);
  }
}
