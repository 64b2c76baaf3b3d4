/*
 * Builds InfoViewModel instances for Dagger from nine providers covering registration, analytics
 * tracking, timer storage, the market link, the basic subscription, resources, the user session
 * and remote settings. create only stores the providers. Each get call resolves all nine in a
 * fixed order and hands the values to newInstance, which calls the view-model constructor. Because
 * newInstance always uses new, every get returns a separate InfoViewModel, while the dependencies
 * it receives are whatever their providers return. Code that already holds the dependencies can
 * call newInstance without any providers.
 */
package net.calmelor.feature.cinema_impl.presenter.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.cinema_impl.data.storage.TimerExpectationsStorage;
import net.calmelor.feature.cinema_impl.domain.usecase.GetBasicSubscriptionUseCase;
import net.calmelor.feature.cinema_impl.domain.usecase.GetMarketLinkUseCaseImpl;
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetRegistrationStatusUseCase;
import net.calmelor.feature.cinema_impl.domain.usecase.registration.RegisterUserUseCase;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider;

  private final Provider<TimerExpectationsStorage> timerExpectationsStorageProvider;

  /**
   * Typed to the concrete GetMarketLinkUseCaseImpl rather than an interface, so the binding that
   * feeds it must supply that exact class.
   */
  private final Provider<GetMarketLinkUseCaseImpl> getMarketLinkUseCaseProvider;

  private final Provider<GetBasicSubscriptionUseCase> getBasicSubscriptionUseCaseProvider;

  /**
   * Despite its name, this is a provider of ResourceProvider.Extension, like the other fields, not
   * a ResourceProvider itself.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private InfoViewModel_Factory(Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<TrackApi> trackApiProvider,
      Provider<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider,
      Provider<TimerExpectationsStorage> timerExpectationsStorageProvider,
      Provider<GetMarketLinkUseCaseImpl> getMarketLinkUseCaseProvider,
      Provider<GetBasicSubscriptionUseCase> getBasicSubscriptionUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    this.trackApiProvider = trackApiProvider;
    this.getRegistrationStatusUseCaseProvider = getRegistrationStatusUseCaseProvider;
    this.timerExpectationsStorageProvider = timerExpectationsStorageProvider;
    this.getMarketLinkUseCaseProvider = getMarketLinkUseCaseProvider;
    this.getBasicSubscriptionUseCaseProvider = getBasicSubscriptionUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Resolves the providers in declaration order and passes them positionally, so swapping two
   * same-typed arguments would not be caught by the compiler; here every argument has a distinct
   * type, so a wrong order fails to compile.
   */
  @Override
  public InfoViewModel get() {
    return newInstance(registerUserUseCaseProvider.get(), trackApiProvider.get(), getRegistrationStatusUseCaseProvider.get(), timerExpectationsStorageProvider.get(), getMarketLinkUseCaseProvider.get(), getBasicSubscriptionUseCaseProvider.get(), resourceProvider.get(), userSessionFeatureApiProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get is called.
   */
  public static InfoViewModel_Factory create(
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<TrackApi> trackApiProvider,
      Provider<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider,
      Provider<TimerExpectationsStorage> timerExpectationsStorageProvider,
      Provider<GetMarketLinkUseCaseImpl> getMarketLinkUseCaseProvider,
      Provider<GetBasicSubscriptionUseCase> getBasicSubscriptionUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new InfoViewModel_Factory(registerUserUseCaseProvider, trackApiProvider, getRegistrationStatusUseCaseProvider, timerExpectationsStorageProvider, getMarketLinkUseCaseProvider, getBasicSubscriptionUseCaseProvider, resourceProvider, userSessionFeatureApiProvider, remoteConfigManagerProvider);
  }

  /**
   * Passes the nine dependencies to the InfoViewModel constructor in the same order as its
   * parameters, so a change to that constructor's parameter list requires a matching change here,
   * in get and in create.
   */
  public static InfoViewModel newInstance(RegisterUserUseCase registerUserUseCase,
      TrackApi trackApi, GetRegistrationStatusUseCase getRegistrationStatusUseCase,
      TimerExpectationsStorage timerExpectationsStorage,
      GetMarketLinkUseCaseImpl getMarketLinkUseCase,
      GetBasicSubscriptionUseCase getBasicSubscriptionUseCase,
      ResourceProvider.Extension resourceProvider, UserSessionFeatureApi userSessionFeatureApi,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new InfoViewModel(registerUserUseCase, trackApi, getRegistrationStatusUseCase, timerExpectationsStorage, getMarketLinkUseCase, getBasicSubscriptionUseCase, resourceProvider, userSessionFeatureApi, remoteConfigManager);
  }
}
