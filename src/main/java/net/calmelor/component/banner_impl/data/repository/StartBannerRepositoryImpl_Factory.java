/*
 * Builds StartBannerRepositoryImpl objects for Dagger: create() stores the provider of
 * StartBannerApiServices, and every get() resolves it and wraps the result in a new repository via
 * newInstance.
 */
package net.calmelor.component.banner_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.banner_impl.data.api.StartBannerApiServices;

public final class StartBannerRepositoryImpl_Factory implements Factory<StartBannerRepositoryImpl> {
  private final Provider<StartBannerApiServices> apiProvider;

  private StartBannerRepositoryImpl_Factory(Provider<StartBannerApiServices> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StartBannerRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Despite its name, this parameter is a provider, not a service; nothing is resolved until
   * get().
   */
  public static StartBannerRepositoryImpl_Factory create(Provider<StartBannerApiServices> api) {
    return new StartBannerRepositoryImpl_Factory(api);
  }

  public static StartBannerRepositoryImpl newInstance(StartBannerApiServices api) {
    return new StartBannerRepositoryImpl(api);
  }
}
