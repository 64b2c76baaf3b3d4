/*
 * Constructs AdvertisingRepositoryImpl from an API service and a mapper. create records a provider
 * for each. get resolves the service first and the mapper second, then passes both to newInstance,
 * which calls the repository constructor. Each get gives a new repository.
 */
package net.calmelor.component.advertising_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.advertising_impl.data.api.AdvertisingApiService;
import net.calmelor.component.advertising_impl.data.mapper.AdvertisingMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdvertisingRepositoryImpl_Factory implements Factory<AdvertisingRepositoryImpl> {
  // This is queried on every get, so whether repositories share one service depends on the
  // provider passed to create.
  private final Provider<AdvertisingApiService> apiServiceProvider;

  private final Provider<AdvertisingMapper> mapperProvider;

  private AdvertisingRepositoryImpl_Factory(Provider<AdvertisingApiService> apiServiceProvider,
      Provider<AdvertisingMapper> mapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdvertisingRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), mapperProvider.get());
  }

  public static AdvertisingRepositoryImpl_Factory create(
      Provider<AdvertisingApiService> apiServiceProvider,
      Provider<AdvertisingMapper> mapperProvider) {
    return new AdvertisingRepositoryImpl_Factory(apiServiceProvider, mapperProvider);
  }

  public static AdvertisingRepositoryImpl newInstance(AdvertisingApiService apiService,
      AdvertisingMapper mapper) {
    return new AdvertisingRepositoryImpl(apiService, mapper);
  }
}
