/*
 * Builds InstallmentsRepositoryImpl objects for dependency injection from two providers, one for
 * the API service and one for the mapper. Each get pulls a value from both providers at that
 * moment and hands them to newInstance. Whether repositories share a service or mapper therefore
 * depends on what those providers return.
 */
package net.calmelor.feature.installments_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.installments_impl.data.api.InstallmentsApiService;
import net.calmelor.feature.installments_impl.data.mappers.InstallmentsMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsRepositoryImpl_Factory implements Factory<InstallmentsRepositoryImpl> {
  private final Provider<InstallmentsApiService> apiProvider;

  private final Provider<InstallmentsMapper> mapperProvider;

  private InstallmentsRepositoryImpl_Factory(Provider<InstallmentsApiService> apiProvider,
      Provider<InstallmentsMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InstallmentsRepositoryImpl get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  // Unlike the mapper factory, a new factory object is made on each call, because it has to hold
  // the providers it was given.
  public static InstallmentsRepositoryImpl_Factory create(Provider<InstallmentsApiService> apiProvider,
      Provider<InstallmentsMapper> mapperProvider) {
    return new InstallmentsRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  // Skips the providers entirely, so callers that already hold the two objects can build a
  // repository directly.
  public static InstallmentsRepositoryImpl newInstance(InstallmentsApiService api,
      InstallmentsMapper mapper) {
    return new InstallmentsRepositoryImpl(api, mapper);
  }
}
