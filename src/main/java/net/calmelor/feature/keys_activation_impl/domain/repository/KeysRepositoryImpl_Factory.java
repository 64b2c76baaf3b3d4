/*
 * Builds KeysRepositoryImpl objects for Dagger from three providers. create stores the providers,
 * get resolves each one and passes the results to newInstance, and newInstance calls the
 * repository constructor. Each call to get invokes all three providers again and returns a new
 * repository; whether the dependencies themselves are shared depends on how they are bound.
 */
package net.calmelor.feature.keys_activation_impl.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_activation_impl.api.PublicApiService;
import net.calmelor.feature.keys_activation_impl.api.SmartKeyApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class KeysRepositoryImpl_Factory implements Factory<KeysRepositoryImpl> {
  private final Provider<SmartKeyApiService> smartKeyApiServiceProvider;

  private final Provider<PublicApiService> publicApiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  /**
   * Private, so instances come only from create; the providers are kept unresolved until get runs.
   */
  private KeysRepositoryImpl_Factory(
      Provider<SmartKeyApiService> smartKeyApiServiceProvider,
      Provider<PublicApiService> publicApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.smartKeyApiServiceProvider = smartKeyApiServiceProvider;
    this.publicApiServiceProvider = publicApiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public KeysRepositoryImpl get() {
    // Java evaluates arguments left to right, so the smart key service is resolved first, then the
    // public service, then the mapper; if an earlier provider throws, the later ones are never
    // called.
    return newInstance(smartKeyApiServiceProvider.get(), publicApiServiceProvider.get(), resultMapperProvider.get());
  }

  public static KeysRepositoryImpl_Factory create(
      Provider<SmartKeyApiService> smartKeyApiServiceProvider,
      Provider<PublicApiService> publicApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new KeysRepositoryImpl_Factory(smartKeyApiServiceProvider, publicApiServiceProvider, resultMapperProvider);
  }

  /**
   * Lets code that already holds all three dependencies build the repository directly, without any
   * providers.
   */
  public static KeysRepositoryImpl newInstance(SmartKeyApiService smartKeyApiService,
      PublicApiService publicApiService, ResultMapper resultMapper) {
    return new KeysRepositoryImpl(smartKeyApiService, publicApiService, resultMapper);
  }
}
