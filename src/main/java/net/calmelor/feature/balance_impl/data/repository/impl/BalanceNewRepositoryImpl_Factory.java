/*
 * Supplies BalanceNewRepositoryImpl instances from four providers: a resource accessor, the
 * balance API service, local storage and a result mapper. create() only captures the providers.
 * get() resolves all four at call time and hands them to newInstance, which is the one place the
 * constructor is called.
 */
package net.calmelor.feature.balance_impl.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.balance_impl.api.BalanceApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceNewRepositoryImpl_Factory implements Factory<BalanceNewRepositoryImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<BalanceApiService> apiServiceProvider;

  private final Provider<BalanceLocalStorage> balanceLocalStorageProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  // Private, so instances come only from create().
  private BalanceNewRepositoryImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<BalanceApiService> apiServiceProvider,
      Provider<BalanceLocalStorage> balanceLocalStorageProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.balanceLocalStorageProvider = balanceLocalStorageProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public BalanceNewRepositoryImpl get() {
    // The providers are read in constructor order on each call, and a new repository results every
    // time. Any sharing must come from a caching wrapper around this factory or from the providers
    // themselves.
    return newInstance(resourceProvider.get(), apiServiceProvider.get(), balanceLocalStorageProvider.get(), resultMapperProvider.get());
  }

  public static BalanceNewRepositoryImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider, Provider<BalanceApiService> apiServiceProvider,
      Provider<BalanceLocalStorage> balanceLocalStorageProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new BalanceNewRepositoryImpl_Factory(resourceProvider, apiServiceProvider, balanceLocalStorageProvider, resultMapperProvider);
  }

  // Usable without providers when the caller already holds all four dependencies.
  public static BalanceNewRepositoryImpl newInstance(ResourceProvider.Extension resourceProvider,
      BalanceApiService apiService, BalanceLocalStorage balanceLocalStorage,
      ResultMapper resultMapper) {
    return new BalanceNewRepositoryImpl(resourceProvider, apiService, balanceLocalStorage, resultMapper);
  }
}
