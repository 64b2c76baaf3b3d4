/*
 * Builds GetActiveTariffsInfoScenarioImpl from three use cases, typed GetTariffsUIWrappersUseCase,
 * GetTariffBalanceInfoUseCase and CombineTariffsAndBalanceResultUseCase. create captures a
 * provider for each. get resolves them in that order and passes them to newInstance, which calls
 * the constructor. newInstance can also be used directly when the three use cases are already at
 * hand.
 */
package net.calmelor.feature.tariffs_impl.domain.scenario.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.domain.usecases.CombineTariffsAndBalanceResultUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffBalanceInfoUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUIWrappersUseCase;

public final class GetActiveTariffsInfoScenarioImpl_Factory implements Factory<GetActiveTariffsInfoScenarioImpl> {
  private final Provider<GetTariffsUIWrappersUseCase> getTariffsUIWrappersUseCaseProvider;

  private final Provider<GetTariffBalanceInfoUseCase> getTariffBalanceInfoUseCaseProvider;

  /**
   * This provider's use case is always passed as the third constructor argument.
   */
  private final Provider<CombineTariffsAndBalanceResultUseCase> combineTariffsAndBalanceResultUseCaseProvider;

  private GetActiveTariffsInfoScenarioImpl_Factory(
      Provider<GetTariffsUIWrappersUseCase> getTariffsUIWrappersUseCaseProvider,
      Provider<GetTariffBalanceInfoUseCase> getTariffBalanceInfoUseCaseProvider,
      Provider<CombineTariffsAndBalanceResultUseCase> combineTariffsAndBalanceResultUseCaseProvider) {
    // Providers are stored as given, so a null provider surfaces only when get runs.
    this.getTariffsUIWrappersUseCaseProvider = getTariffsUIWrappersUseCaseProvider;
    this.getTariffBalanceInfoUseCaseProvider = getTariffBalanceInfoUseCaseProvider;
    this.combineTariffsAndBalanceResultUseCaseProvider = combineTariffsAndBalanceResultUseCaseProvider;
  }

  @Override
  public GetActiveTariffsInfoScenarioImpl get() {
    // The three providers are resolved left to right on every call, so each call yields a new
    // scenario, and nothing is cached here.
    return newInstance(getTariffsUIWrappersUseCaseProvider.get(), getTariffBalanceInfoUseCaseProvider.get(), combineTariffsAndBalanceResultUseCaseProvider.get());
  }

  public static GetActiveTariffsInfoScenarioImpl_Factory create(
      Provider<GetTariffsUIWrappersUseCase> getTariffsUIWrappersUseCaseProvider,
      Provider<GetTariffBalanceInfoUseCase> getTariffBalanceInfoUseCaseProvider,
      Provider<CombineTariffsAndBalanceResultUseCase> combineTariffsAndBalanceResultUseCaseProvider) {
    // The three parameter types differ, so passing them in the wrong order fails at compile time.
    return new GetActiveTariffsInfoScenarioImpl_Factory(getTariffsUIWrappersUseCaseProvider, getTariffBalanceInfoUseCaseProvider, combineTariffsAndBalanceResultUseCaseProvider);
  }

  public static GetActiveTariffsInfoScenarioImpl newInstance(
      GetTariffsUIWrappersUseCase getTariffsUIWrappersUseCase,
      GetTariffBalanceInfoUseCase getTariffBalanceInfoUseCase,
      CombineTariffsAndBalanceResultUseCase combineTariffsAndBalanceResultUseCase) {
    // The use cases go to the constructor unchecked, so a null from a provider reaches the
    // scenario as is.
    return new GetActiveTariffsInfoScenarioImpl(getTariffsUIWrappersUseCase, getTariffBalanceInfoUseCase, combineTariffsAndBalanceResultUseCase);
  }
}
