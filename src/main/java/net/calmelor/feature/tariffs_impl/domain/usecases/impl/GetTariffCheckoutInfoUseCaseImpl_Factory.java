/*
 * Produces GetTariffCheckoutInfoUseCaseImpl via Dagger's Factory interface from a
 * TariffsChangeRepository and a TariffChangeUiWrapperMapper, the same pair used by
 * BeginTariffUseCaseImpl_Factory, SwitchTariffUseCaseImpl_Factory and
 * EndedUnlimUseCaseImpl_Factory. create() keeps both providers, and get() resolves them before
 * calling newInstance().
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.data.mappers.TariffChangeUiWrapperMapper;
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository;

public final class GetTariffCheckoutInfoUseCaseImpl_Factory implements Factory<GetTariffCheckoutInfoUseCaseImpl> {
  private final Provider<TariffsChangeRepository> repositoryProvider;

  private final Provider<TariffChangeUiWrapperMapper> mapperProvider;

  private GetTariffCheckoutInfoUseCaseImpl_Factory(
      Provider<TariffsChangeRepository> repositoryProvider,
      Provider<TariffChangeUiWrapperMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTariffCheckoutInfoUseCaseImpl get() {
    // The repository provider is resolved before the mapper provider, since arguments are
    // evaluated left to right; if either throws, no use case is built.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetTariffCheckoutInfoUseCaseImpl_Factory create(
      Provider<TariffsChangeRepository> repositoryProvider,
      Provider<TariffChangeUiWrapperMapper> mapperProvider) {
    return new GetTariffCheckoutInfoUseCaseImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static GetTariffCheckoutInfoUseCaseImpl newInstance(TariffsChangeRepository repository,
      TariffChangeUiWrapperMapper mapper) {
    return new GetTariffCheckoutInfoUseCaseImpl(repository, mapper);
  }
}
