/*
 * Builds AdvertisingMapper objects, each wrapping a BannerInfoMapper. create stores the
 * BannerInfoMapper provider, and get resolves it and passes the result to newInstance, which calls
 * the mapper's constructor, so each get returns a new mapper.
 */
package net.calmelor.component.advertising_impl.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.banner_impl.data.mappers.BannerInfoMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdvertisingMapper_Factory implements Factory<AdvertisingMapper> {
  private final Provider<BannerInfoMapper> bannerInfoMapperProvider;

  private AdvertisingMapper_Factory(Provider<BannerInfoMapper> bannerInfoMapperProvider) {
    this.bannerInfoMapperProvider = bannerInfoMapperProvider;
  }

  @Override
  public AdvertisingMapper get() {
    // The banner mapper is requested on every call, so whether mappers share one depends on the
    // provider.
    return newInstance(bannerInfoMapperProvider.get());
  }

  public static AdvertisingMapper_Factory create(
      Provider<BannerInfoMapper> bannerInfoMapperProvider) {
    return new AdvertisingMapper_Factory(bannerInfoMapperProvider);
  }

  public static AdvertisingMapper newInstance(BannerInfoMapper bannerInfoMapper) {
    return new AdvertisingMapper(bannerInfoMapper);
  }
}
