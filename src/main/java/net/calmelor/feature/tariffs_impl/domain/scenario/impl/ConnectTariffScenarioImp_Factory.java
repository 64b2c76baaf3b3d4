/*
 * Builds ConnectTariffScenarioImp from five use cases: GetTariffInfoUseCase,
 * GetTariffCheckoutInfoUseCase, BeginTariffUseCase, SwitchTariffUseCase and EndedUnlimUseCase.
 * create captures one provider for each. get resolves all five and hands them to newInstance,
 * which calls the constructor with the same parameter order. Callers that already hold the use
 * cases can call newInstance directly and skip the providers.
 */
package net.calmelor.feature.tariffs_impl.domain.scenario.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.domain.usecases.BeginTariffUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.EndedUnlimUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffCheckoutInfoUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffInfoUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.SwitchTariffUseCase;

public final class ConnectTariffScenarioImp_Factory implements Factory<ConnectTariffScenarioImp> {
  private final Provider<GetTariffInfoUseCase> getTariffInfoUseCaseProvider;

  private final Provider<GetTariffCheckoutInfoUseCase> getTariffCheckoutUseCaseProvider;

  private final Provider<BeginTariffUseCase> beginTariffUseCaseProvider;

  private final Provider<SwitchTariffUseCase> switchTariffUseCaseProvider;

  /**
   * Holds the EndedUnlimUseCase provider, which is passed in the fifth slot in get, create and
   * newInstance alike.
   */
  private final Provider<EndedUnlimUseCase> endTariffUseCaseProvider;

  private ConnectTariffScenarioImp_Factory(
      Provider<GetTariffInfoUseCase> getTariffInfoUseCaseProvider,
      Provider<GetTariffCheckoutInfoUseCase> getTariffCheckoutUseCaseProvider,
      Provider<BeginTariffUseCase> beginTariffUseCaseProvider,
      Provider<SwitchTariffUseCase> switchTariffUseCaseProvider,
      Provider<EndedUnlimUseCase> endTariffUseCaseProvider) {
    // Each provider is kept as given with no null check, so a null provider fails only once get is
    // called.
    this.getTariffInfoUseCaseProvider = getTariffInfoUseCaseProvider;
    this.getTariffCheckoutUseCaseProvider = getTariffCheckoutUseCaseProvider;
    this.beginTariffUseCaseProvider = beginTariffUseCaseProvider;
    this.switchTariffUseCaseProvider = switchTariffUseCaseProvider;
    this.endTariffUseCaseProvider = endTariffUseCaseProvider;
  }

  @Override
  public ConnectTariffScenarioImp get() {
    // Arguments are evaluated left to right, so the five providers are resolved in declaration
    // order. Each call builds a fresh scenario with freshly resolved use cases, and no instance is
    // kept.
    return newInstance(getTariffInfoUseCaseProvider.get(), getTariffCheckoutUseCaseProvider.get(), beginTariffUseCaseProvider.get(), switchTariffUseCaseProvider.get(), endTariffUseCaseProvider.get());
  }

  public static ConnectTariffScenarioImp_Factory create(
      Provider<GetTariffInfoUseCase> getTariffInfoUseCaseProvider,
      Provider<GetTariffCheckoutInfoUseCase> getTariffCheckoutUseCaseProvider,
      Provider<BeginTariffUseCase> beginTariffUseCaseProvider,
      Provider<SwitchTariffUseCase> switchTariffUseCaseProvider,
      Provider<EndedUnlimUseCase> endTariffUseCaseProvider) {
    // The five provider parameters have distinct types, so a swapped order is caught at compile
    // time rather than at injection.
    return new ConnectTariffScenarioImp_Factory(getTariffInfoUseCaseProvider, getTariffCheckoutUseCaseProvider, beginTariffUseCaseProvider, switchTariffUseCaseProvider, endTariffUseCaseProvider);
  }

  public static ConnectTariffScenarioImp newInstance(GetTariffInfoUseCase getTariffInfoUseCase,
      GetTariffCheckoutInfoUseCase getTariffCheckoutUseCase,
      BeginTariffUseCase beginTariffUseCase, SwitchTariffUseCase switchTariffUseCase,
      EndedUnlimUseCase endTariffUseCase) {
    // Argument order follows ConnectTariffScenarioImp's constructor, and the use cases are passed
    // through without null checks.
    return new ConnectTariffScenarioImp(getTariffInfoUseCase, getTariffCheckoutUseCase, beginTariffUseCase, switchTariffUseCase, endTariffUseCase);
  }
}
