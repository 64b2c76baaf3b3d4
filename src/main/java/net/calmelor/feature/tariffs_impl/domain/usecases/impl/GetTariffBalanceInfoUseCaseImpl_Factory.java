/*
 * Creates GetTariffBalanceInfoUseCaseImpl under Dagger's Factory interface from three inputs: a
 * CoroutineDispatcher, the tariffs_api TariffsRepository and a TariffDateHelper. create() stores
 * the three providers, get() resolves all of them on every call, and newInstance() passes them to
 * the constructor in the order dispatcher, repository, date helper.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.calmelor.feature.tariffs_api.data.TariffsRepository;
import net.calmelor.feature.tariffs_impl.data.mappers.TariffDateHelper;

public final class GetTariffBalanceInfoUseCaseImpl_Factory implements Factory<GetTariffBalanceInfoUseCaseImpl> {
  /**
   * Which dispatcher the use case runs on is decided entirely by the provider passed to create();
   * this class only forwards it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<TariffsRepository> repositoryProvider;

  private final Provider<TariffDateHelper> tariffDateHelperProvider;

  private GetTariffBalanceInfoUseCaseImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TariffsRepository> repositoryProvider,
      Provider<TariffDateHelper> tariffDateHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.tariffDateHelperProvider = tariffDateHelperProvider;
  }

  @Override
  public GetTariffBalanceInfoUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the providers are read in field order; if any
    // of them throws, the exception leaves get() before the constructor runs.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), tariffDateHelperProvider.get());
  }

  public static GetTariffBalanceInfoUseCaseImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TariffsRepository> repositoryProvider,
      Provider<TariffDateHelper> tariffDateHelperProvider) {
    return new GetTariffBalanceInfoUseCaseImpl_Factory(dispatcherProvider, repositoryProvider, tariffDateHelperProvider);
  }

  public static GetTariffBalanceInfoUseCaseImpl newInstance(CoroutineDispatcher dispatcher,
      TariffsRepository repository, TariffDateHelper tariffDateHelper) {
    return new GetTariffBalanceInfoUseCaseImpl(dispatcher, repository, tariffDateHelper);
  }
}
