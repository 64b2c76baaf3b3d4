/*
 * Builds a PromotionsOnBoardingFactory from a RemoteConfigApi and an AppConfig, resolving both
 * providers each time get() runs. The object it produces is one of the five inputs
 * PromotionsOnBoardingClient_Factory passes to the client constructor.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class PromotionsOnBoardingFactory_Factory implements Factory<PromotionsOnBoardingFactory> {
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private PromotionsOnBoardingFactory_Factory(Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PromotionsOnBoardingFactory get() {
    // Remote config is read from the provider at call time, so a factory built later may receive a
    // different RemoteConfigApi instance if that binding is not scoped.
    return newInstance(remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static PromotionsOnBoardingFactory_Factory create(
      Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PromotionsOnBoardingFactory_Factory(remoteConfigApiProvider, appConfigProvider);
  }

  public static PromotionsOnBoardingFactory newInstance(RemoteConfigApi remoteConfigApi,
      AppConfig appConfig) {
    // Used both by get() and by callers that already hold both dependencies.
    return new PromotionsOnBoardingFactory(remoteConfigApi, appConfig);
  }
}
