/*
 * Lets Dagger build GetInternetSellingBannerUseCaseImpl, whose one dependency is a
 * RemoteSettingsConfigManager. create stores the provider, and get() asks it for the manager and
 * passes it through newInstance to the constructor, returning a new use case on every call.
 */
package net.calmelor.feature.yard_impl.domain.selling.usecase.internetbanner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class GetInternetSellingBannerUseCaseImpl_Factory implements Factory<GetInternetSellingBannerUseCaseImpl> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private GetInternetSellingBannerUseCaseImpl_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public GetInternetSellingBannerUseCaseImpl get() {
    // The config manager is resolved only here, at get() time, so its provider's scoping decides
    // whether instances share one manager.
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static GetInternetSellingBannerUseCaseImpl_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new GetInternetSellingBannerUseCaseImpl_Factory(remoteConfigManagerProvider);
  }

  public static GetInternetSellingBannerUseCaseImpl newInstance(
      RemoteSettingsConfigManager remoteConfigManager) {
    return new GetInternetSellingBannerUseCaseImpl(remoteConfigManager);
  }
}
