/*
 * Builds BeginTariffUseCaseImpl objects for Dagger's Factory contract, pairing a
 * TariffsChangeRepository with a TariffChangeUiWrapperMapper. create() captures the two providers
 * once, get() resolves them on each call, and newInstance() does the actual construction, so both
 * paths end in the same constructor call.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.data.mappers.TariffChangeUiWrapperMapper;
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository;

public final class BeginTariffUseCaseImpl_Factory implements Factory<BeginTariffUseCaseImpl> {
  private final Provider<TariffsChangeRepository> changeRepositoryProvider;

  private final Provider<TariffChangeUiWrapperMapper> mapperProvider;

  private BeginTariffUseCaseImpl_Factory(Provider<TariffsChangeRepository> changeRepositoryProvider,
      Provider<TariffChangeUiWrapperMapper> mapperProvider) {
    this.changeRepositoryProvider = changeRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Nothing is cached here: each call pulls both dependencies from their providers, so whether
   * callers share a repository or mapper depends only on the providers given to create().
   */
  @Override
  public BeginTariffUseCaseImpl get() {
    return newInstance(changeRepositoryProvider.get(), mapperProvider.get());
  }

  public static BeginTariffUseCaseImpl_Factory create(
      Provider<TariffsChangeRepository> changeRepositoryProvider,
      Provider<TariffChangeUiWrapperMapper> mapperProvider) {
    return new BeginTariffUseCaseImpl_Factory(changeRepositoryProvider, mapperProvider);
  }

  public static BeginTariffUseCaseImpl newInstance(TariffsChangeRepository changeRepository,
      TariffChangeUiWrapperMapper mapper) {
    return new BeginTariffUseCaseImpl(changeRepository, mapper);
  }
}
