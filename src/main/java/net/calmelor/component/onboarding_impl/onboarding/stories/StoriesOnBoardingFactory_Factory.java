/*
 * Provides StoriesOnBoardingFactory, which needs only the remote configuration API and the app
 * configuration. get reads both providers at call time and passes the values to newInstance, so
 * whatever the providers return at that moment goes into the next instance built.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class StoriesOnBoardingFactory_Factory implements Factory<StoriesOnBoardingFactory> {
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private StoriesOnBoardingFactory_Factory(Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public StoriesOnBoardingFactory get() {
    return newInstance(remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static StoriesOnBoardingFactory_Factory create(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new StoriesOnBoardingFactory_Factory(remoteConfigApiProvider, appConfigProvider);
  }

  /**
   * This is the direct construction path. The argument order is remote config first, then app
   * config, matching the constructor.
   */
  public static StoriesOnBoardingFactory newInstance(RemoteConfigApi remoteConfigApi,
      AppConfig appConfig) {
    return new StoriesOnBoardingFactory(remoteConfigApi, appConfig);
  }
}
