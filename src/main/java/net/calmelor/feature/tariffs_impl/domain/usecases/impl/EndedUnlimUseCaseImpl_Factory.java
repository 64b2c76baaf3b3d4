/*
 * Constructs EndedUnlimUseCaseImpl for Dagger's Factory contract from a TariffsChangeRepository
 * and a TariffChangeUiWrapperMapper. create() stores both providers, get() resolves them at
 * request time, and newInstance() performs the construction with repository first and mapper
 * second.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.data.mappers.TariffChangeUiWrapperMapper;
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository;

public final class EndedUnlimUseCaseImpl_Factory implements Factory<EndedUnlimUseCaseImpl> {
  private final Provider<TariffsChangeRepository> repositoryProvider;

  private final Provider<TariffChangeUiWrapperMapper> mapperProvider;

  private EndedUnlimUseCaseImpl_Factory(Provider<TariffsChangeRepository> repositoryProvider,
      Provider<TariffChangeUiWrapperMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call yields a separate use case object; any sharing of the repository or mapper comes
   * from their providers, not from this class.
   */
  @Override
  public EndedUnlimUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static EndedUnlimUseCaseImpl_Factory create(
      Provider<TariffsChangeRepository> repositoryProvider,
      Provider<TariffChangeUiWrapperMapper> mapperProvider) {
    return new EndedUnlimUseCaseImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static EndedUnlimUseCaseImpl newInstance(TariffsChangeRepository repository,
      TariffChangeUiWrapperMapper mapper) {
    return new EndedUnlimUseCaseImpl(repository, mapper);
  }
}
