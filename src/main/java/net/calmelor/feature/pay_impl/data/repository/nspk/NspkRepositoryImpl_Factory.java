/*
 * Builds NspkRepositoryImpl instances for Dagger from two providers, an NspkApiService and a
 * ResultMapper. create stores the providers once. Every later get() pulls a value from each
 * provider and passes both to newInstance, which can also be called directly when the dependencies
 * are already at hand.
 */
package net.calmelor.feature.pay_impl.data.repository.nspk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.api.NspkApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class NspkRepositoryImpl_Factory implements Factory<NspkRepositoryImpl> {
  private final Provider<NspkApiService> nspkApiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private NspkRepositoryImpl_Factory(Provider<NspkApiService> nspkApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.nspkApiServiceProvider = nspkApiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  /**
   * Neither provider is read until get() runs, and the factory keeps no instance, so each call
   * constructs a new repository.
   */
  @Override
  public NspkRepositoryImpl get() {
    return newInstance(nspkApiServiceProvider.get(), resultMapperProvider.get());
  }

  public static NspkRepositoryImpl_Factory create(
      Provider<NspkApiService> nspkApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new NspkRepositoryImpl_Factory(nspkApiServiceProvider, resultMapperProvider);
  }

  public static NspkRepositoryImpl newInstance(NspkApiService nspkApiService,
      ResultMapper resultMapper) {
    return new NspkRepositoryImpl(nspkApiService, resultMapper);
  }
}
