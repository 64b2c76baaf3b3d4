/*
 * Supplies SwitchTariffUseCaseImpl under Dagger's Factory interface from a TariffsChangeRepository
 * and a TariffChangeUiWrapperMapper. create() keeps both providers, and each get() resolves them
 * and delegates to newInstance(), which runs the constructor.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.data.mappers.TariffChangeUiWrapperMapper;
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository;

public final class SwitchTariffUseCaseImpl_Factory implements Factory<SwitchTariffUseCaseImpl> {
  private final Provider<TariffsChangeRepository> repositoryProvider;

  private final Provider<TariffChangeUiWrapperMapper> mapperProvider;

  private SwitchTariffUseCaseImpl_Factory(Provider<TariffsChangeRepository> repositoryProvider,
      Provider<TariffChangeUiWrapperMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * No instance is cached, so every call builds a new use case; the repository and mapper are
   * resolved in that order, and a failure in either stops construction.
   */
  @Override
  public SwitchTariffUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static SwitchTariffUseCaseImpl_Factory create(
      Provider<TariffsChangeRepository> repositoryProvider,
      Provider<TariffChangeUiWrapperMapper> mapperProvider) {
    return new SwitchTariffUseCaseImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static SwitchTariffUseCaseImpl newInstance(TariffsChangeRepository repository,
      TariffChangeUiWrapperMapper mapper) {
    return new SwitchTariffUseCaseImpl(repository, mapper);
  }
}
