/*
 * Builds PromotionsInteractorImpl from four injected collaborators: an OnBoardingClient, a
 * TrackApi, a RemoteConfigApi and an AppConfig. create() stores one Provider per dependency, and
 * get() resolves all four on each call and passes them to newInstance, which invokes the
 * constructor directly. newInstance also serves callers that already hold the four objects.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class PromotionsInteractorImpl_Factory implements Factory<PromotionsInteractorImpl> {
  /**
   * Typed to the OnBoardingClient interface, so the implementation this interactor receives is
   * whatever the graph binds to that type.
   */
  private final Provider<OnBoardingClient> onBoardingClientProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private PromotionsInteractorImpl_Factory(Provider<OnBoardingClient> onBoardingClientProvider,
      Provider<TrackApi> trackApiProvider, Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.onBoardingClientProvider = onBoardingClientProvider;
    this.trackApiProvider = trackApiProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PromotionsInteractorImpl get() {
    // Providers are resolved left to right in constructor order; if one throws, the later ones are
    // not asked and no interactor is built.
    return newInstance(onBoardingClientProvider.get(), trackApiProvider.get(), remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static PromotionsInteractorImpl_Factory create(
      Provider<OnBoardingClient> onBoardingClientProvider,
      Provider<TrackApi> trackApiProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PromotionsInteractorImpl_Factory(onBoardingClientProvider, trackApiProvider, remoteConfigApiProvider, appConfigProvider);
  }

  public static PromotionsInteractorImpl newInstance(OnBoardingClient onBoardingClient,
      TrackApi trackApi, RemoteConfigApi remoteConfigApi, AppConfig appConfig) {
    // No null check is made here, unlike the module-backed provide methods, so any validation of
    // these arguments is left to the constructor.
    return new PromotionsInteractorImpl(onBoardingClient, trackApi, remoteConfigApi, appConfig);
  }
}
