/*
 * Builds StoriesInteractorImpl instances for Dagger from four providers: an onboarding client, a
 * tracking API, a remote configuration API and the app configuration. create wraps the providers
 * once. get pulls one value from each provider on every call and passes them to newInstance, which
 * calls the constructor directly.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class StoriesInteractorImpl_Factory implements Factory<StoriesInteractorImpl> {
  private final Provider<OnBoardingClient> onBoardingClientProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private StoriesInteractorImpl_Factory(Provider<OnBoardingClient> onBoardingClientProvider,
      Provider<TrackApi> trackApiProvider, Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.onBoardingClientProvider = onBoardingClientProvider;
    this.trackApiProvider = trackApiProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public StoriesInteractorImpl get() {
    // Arguments are fetched in constructor order. Each call yields a new StoriesInteractorImpl;
    // whether the four dependencies are shared between interactors depends on how their providers
    // are bound.
    return newInstance(onBoardingClientProvider.get(), trackApiProvider.get(), remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static StoriesInteractorImpl_Factory create(
      Provider<OnBoardingClient> onBoardingClientProvider, Provider<TrackApi> trackApiProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new StoriesInteractorImpl_Factory(onBoardingClientProvider, trackApiProvider, remoteConfigApiProvider, appConfigProvider);
  }

  /**
   * Callers that already hold the four objects can build the interactor here without going through
   * any provider.
   */
  public static StoriesInteractorImpl newInstance(OnBoardingClient onBoardingClient,
      TrackApi trackApi, RemoteConfigApi remoteConfigApi, AppConfig appConfig) {
    return new StoriesInteractorImpl(onBoardingClient, trackApi, remoteConfigApi, appConfig);
  }
}
