/*
 * Builds GetTariffInfoUseCaseImpl for Dagger's Factory interface from a TariffsChangeRepository
 * and a TariffUIWrapperMapper. create() captures both providers, get() resolves them on each call,
 * and newInstance() does the construction with the repository first.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.data.mappers.TariffUIWrapperMapper;
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository;

public final class GetTariffInfoUseCaseImpl_Factory implements Factory<GetTariffInfoUseCaseImpl> {
  private final Provider<TariffsChangeRepository> repositoryProvider;

  /**
   * The type is TariffUIWrapperMapper, distinct from the TariffChangeUiWrapperMapper used by the
   * checkout and switch factories; Dagger treats them as separate bindings, so one cannot stand in
   * for the other.
   */
  private final Provider<TariffUIWrapperMapper> tariffUIWrapperMapperProvider;

  private GetTariffInfoUseCaseImpl_Factory(Provider<TariffsChangeRepository> repositoryProvider,
      Provider<TariffUIWrapperMapper> tariffUIWrapperMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tariffUIWrapperMapperProvider = tariffUIWrapperMapperProvider;
  }

  /**
   * Returns a new instance on every call.
   */
  @Override
  public GetTariffInfoUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), tariffUIWrapperMapperProvider.get());
  }

  public static GetTariffInfoUseCaseImpl_Factory create(
      Provider<TariffsChangeRepository> repositoryProvider,
      Provider<TariffUIWrapperMapper> tariffUIWrapperMapperProvider) {
    return new GetTariffInfoUseCaseImpl_Factory(repositoryProvider, tariffUIWrapperMapperProvider);
  }

  public static GetTariffInfoUseCaseImpl newInstance(TariffsChangeRepository repository,
      TariffUIWrapperMapper tariffUIWrapperMapper) {
    return new GetTariffInfoUseCaseImpl(repository, tariffUIWrapperMapper);
  }
}
