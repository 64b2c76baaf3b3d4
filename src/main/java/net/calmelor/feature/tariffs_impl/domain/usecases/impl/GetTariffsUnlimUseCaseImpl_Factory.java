/*
 * Creates GetTariffsUnlimUseCaseImpl via Dagger's Factory interface from a TariffsChangeRepository
 * and a TariffUIWrapperMapper, the same dependencies GetTariffInfoUseCaseImpl_Factory uses. The
 * static create() stores the providers, and get() resolves both and forwards them to
 * newInstance(), which holds the single constructor call.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.data.mappers.TariffUIWrapperMapper;
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository;

public final class GetTariffsUnlimUseCaseImpl_Factory implements Factory<GetTariffsUnlimUseCaseImpl> {
  private final Provider<TariffsChangeRepository> repositoryProvider;

  private final Provider<TariffUIWrapperMapper> tariffUIWrapperMapperProvider;

  /**
   * Private, so factories come only from create(); providers are stored as given and first read
   * inside get().
   */
  private GetTariffsUnlimUseCaseImpl_Factory(Provider<TariffsChangeRepository> repositoryProvider,
      Provider<TariffUIWrapperMapper> tariffUIWrapperMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tariffUIWrapperMapperProvider = tariffUIWrapperMapperProvider;
  }

  @Override
  public GetTariffsUnlimUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), tariffUIWrapperMapperProvider.get());
  }

  public static GetTariffsUnlimUseCaseImpl_Factory create(
      Provider<TariffsChangeRepository> repositoryProvider,
      Provider<TariffUIWrapperMapper> tariffUIWrapperMapperProvider) {
    return new GetTariffsUnlimUseCaseImpl_Factory(repositoryProvider, tariffUIWrapperMapperProvider);
  }

  /**
   * Direct construction path for callers holding already resolved dependencies; the repository
   * comes before the mapper.
   */
  public static GetTariffsUnlimUseCaseImpl newInstance(TariffsChangeRepository repository,
      TariffUIWrapperMapper tariffUIWrapperMapper) {
    return new GetTariffsUnlimUseCaseImpl(repository, tariffUIWrapperMapper);
  }
}
