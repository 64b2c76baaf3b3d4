/*
 * Produces FavoritesViewModel instances from nine providers: two use cases, analytics,
 * personalization, services, user session, notifications, remote settings and a UI mapper. create
 * keeps the providers. get() resolves every one, in declaration order, and passes them to
 * newInstance, so each call builds a new view model with freshly fetched dependencies. Because the
 * factory holds providers rather than values, it can be built before those dependencies are
 * resolved; they are needed only once get() runs.
 */
package net.calmelor.feature.favorites.presentation.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.favorites.data.mapper.FavoritesUiMapper;
import net.calmelor.feature.favorites.domain.usecase.GetAccessEditorUseCase;
import net.calmelor.feature.favorites.domain.usecase.GetParamsByAppSectionUseCase;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.services_api.ServicesLibraryApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  /**
   * Typed by the use case interface, so this factory does not depend on
   * GetParamsByAppSectionUseCaseImpl or its four dependencies.
   */
  private final Provider<GetParamsByAppSectionUseCase> getParamsByAppSectionUseCaseProvider;

  private final Provider<GetAccessEditorUseCase> getAccessEditorUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<PersonalizationFeatureApi> personalizationProvider;

  private final Provider<ServicesLibraryApi> servicesLibraryApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  /**
   * GetParamsByAppSectionUseCaseImpl also depends on the RemoteSettingsConfigManager type. Whether
   * the two receive one shared instance depends on how the provider is scoped, not on this class.
   */
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<FavoritesUiMapper> favoritesUiMapperProvider;

  /**
   * Parameter order must match the field list and create, since both pass the nine providers by
   * position; swapping two of them would fail to compile only because no two share a type here.
   */
  private FavoritesViewModel_Factory(
      Provider<GetParamsByAppSectionUseCase> getParamsByAppSectionUseCaseProvider,
      Provider<GetAccessEditorUseCase> getAccessEditorUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<PersonalizationFeatureApi> personalizationProvider,
      Provider<ServicesLibraryApi> servicesLibraryApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<FavoritesUiMapper> favoritesUiMapperProvider) {
    this.getParamsByAppSectionUseCaseProvider = getParamsByAppSectionUseCaseProvider;
    this.getAccessEditorUseCaseProvider = getAccessEditorUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.personalizationProvider = personalizationProvider;
    this.servicesLibraryApiProvider = servicesLibraryApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.favoritesUiMapperProvider = favoritesUiMapperProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Nine get() calls run left to right before the constructor; if any throws, no view model is
    // built and the values already resolved are dropped.
    return newInstance(getParamsByAppSectionUseCaseProvider.get(), getAccessEditorUseCaseProvider.get(), analyticsProvider.get(), personalizationProvider.get(), servicesLibraryApiProvider.get(), userSessionFeatureApiProvider.get(), notificationsFeatureApiProvider.get(), remoteConfigManagerProvider.get(), favoritesUiMapperProvider.get());
  }

  /**
   * Only entry point for a factory, since the constructor is private; it does no null checks, so a
   * null provider fails only when get() runs.
   */
  public static FavoritesViewModel_Factory create(
      Provider<GetParamsByAppSectionUseCase> getParamsByAppSectionUseCaseProvider,
      Provider<GetAccessEditorUseCase> getAccessEditorUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<PersonalizationFeatureApi> personalizationProvider,
      Provider<ServicesLibraryApi> servicesLibraryApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<FavoritesUiMapper> favoritesUiMapperProvider) {
    return new FavoritesViewModel_Factory(getParamsByAppSectionUseCaseProvider, getAccessEditorUseCaseProvider, analyticsProvider, personalizationProvider, servicesLibraryApiProvider, userSessionFeatureApiProvider, notificationsFeatureApiProvider, remoteConfigManagerProvider, favoritesUiMapperProvider);
  }

  /**
   * Builds the view model from already resolved values, bypassing the providers; the argument
   * order is the same as the constructor's.
   */
  public static FavoritesViewModel newInstance(GetParamsByAppSectionUseCase getParamsByAppSectionUseCase,
      GetAccessEditorUseCase getAccessEditorUseCase, AnalyticsApi analytics,
      PersonalizationFeatureApi personalization, ServicesLibraryApi servicesLibraryApi,
      UserSessionFeatureApi userSessionFeatureApi,
      NotificationsFeatureApi notificationsFeatureApi,
      RemoteSettingsConfigManager remoteConfigManager, FavoritesUiMapper favoritesUiMapper) {
    return new FavoritesViewModel(getParamsByAppSectionUseCase, getAccessEditorUseCase, analytics, personalization, servicesLibraryApi, userSessionFeatureApi, notificationsFeatureApi, remoteConfigManager, favoritesUiMapper);
  }
}
