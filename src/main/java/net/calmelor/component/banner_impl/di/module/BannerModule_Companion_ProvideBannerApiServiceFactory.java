/*
 * Supplies a SellingBannerApiService to the dependency graph. On each get() it pulls a
 * NetworkClientApi from its provider and hands it to
 * BannerModule.Companion.provideBannerApiService. Instances come only from create(), because the
 * constructor is private. The static provideBannerApiService can also be called directly with a
 * client that is already resolved.
 */
package net.calmelor.component.banner_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.banner_impl.data.api.SellingBannerApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class BannerModule_Companion_ProvideBannerApiServiceFactory implements Factory<SellingBannerApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private BannerModule_Companion_ProvideBannerApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SellingBannerApiService get() {
    return provideBannerApiService(httpClientProvider.get());
  }

  public static BannerModule_Companion_ProvideBannerApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new BannerModule_Companion_ProvideBannerApiServiceFactory(httpClientProvider);
  }

  public static SellingBannerApiService provideBannerApiService(NetworkClientApi httpClient) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(BannerModule.Companion.provideBannerApiService(httpClient));
  }
}
