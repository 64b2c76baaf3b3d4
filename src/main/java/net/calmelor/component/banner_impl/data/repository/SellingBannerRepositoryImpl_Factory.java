/*
 * Builds SellingBannerRepositoryImpl objects for Dagger from an API service and a
 * BannerInfoMapper. create() stores the two providers, and each get() resolves both and passes the
 * results to newInstance, which creates a new repository. Callers that already hold both inputs
 * can call newInstance directly.
 */
package net.calmelor.component.banner_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.banner_impl.data.api.SellingBannerApiService;
import net.calmelor.component.banner_impl.data.mappers.BannerInfoMapper;

public final class SellingBannerRepositoryImpl_Factory implements Factory<SellingBannerRepositoryImpl> {
  private final Provider<SellingBannerApiService> apiProvider;

  private final Provider<BannerInfoMapper> bannerInfoMapperProvider;

  private SellingBannerRepositoryImpl_Factory(Provider<SellingBannerApiService> apiProvider,
      Provider<BannerInfoMapper> bannerInfoMapperProvider) {
    this.apiProvider = apiProvider;
    this.bannerInfoMapperProvider = bannerInfoMapperProvider;
  }

  @Override
  public SellingBannerRepositoryImpl get() {
    // The API service is resolved before the mapper; whether either is shared between repositories
    // depends on how those providers are scoped.
    return newInstance(apiProvider.get(), bannerInfoMapperProvider.get());
  }

  public static SellingBannerRepositoryImpl_Factory create(
      Provider<SellingBannerApiService> apiProvider,
      Provider<BannerInfoMapper> bannerInfoMapperProvider) {
    return new SellingBannerRepositoryImpl_Factory(apiProvider, bannerInfoMapperProvider);
  }

  public static SellingBannerRepositoryImpl newInstance(SellingBannerApiService api,
      BannerInfoMapper bannerInfoMapper) {
    return new SellingBannerRepositoryImpl(api, bannerInfoMapper);
  }
}
