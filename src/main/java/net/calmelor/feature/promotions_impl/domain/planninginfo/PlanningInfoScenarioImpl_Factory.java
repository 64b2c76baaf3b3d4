/*
 * Wires PlanningInfoScenarioImpl to the two use cases it is constructed with, one for the selected
 * promo and one for the selected tariff. create stores a provider for each. get resolves both,
 * promo first, and passes them to newInstance, which calls the constructor, so each get returns a
 * new scenario.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetSelectedPromoUseCase;
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetSelectedTariffUseCase;

public final class PlanningInfoScenarioImpl_Factory implements Factory<PlanningInfoScenarioImpl> {
  private final Provider<GetSelectedPromoUseCase> getSelectedPromoUseCaseProvider;

  private final Provider<GetSelectedTariffUseCase> getSelectedTariffUseCaseProvider;

  private PlanningInfoScenarioImpl_Factory(
      Provider<GetSelectedPromoUseCase> getSelectedPromoUseCaseProvider,
      Provider<GetSelectedTariffUseCase> getSelectedTariffUseCaseProvider) {
    this.getSelectedPromoUseCaseProvider = getSelectedPromoUseCaseProvider;
    this.getSelectedTariffUseCaseProvider = getSelectedTariffUseCaseProvider;
  }

  @Override
  public PlanningInfoScenarioImpl get() {
    // Both providers are asked on every call, and the scenario receives whatever instances they
    // return at that moment.
    return newInstance(getSelectedPromoUseCaseProvider.get(), getSelectedTariffUseCaseProvider.get());
  }

  public static PlanningInfoScenarioImpl_Factory create(
      Provider<GetSelectedPromoUseCase> getSelectedPromoUseCaseProvider,
      Provider<GetSelectedTariffUseCase> getSelectedTariffUseCaseProvider) {
    return new PlanningInfoScenarioImpl_Factory(getSelectedPromoUseCaseProvider, getSelectedTariffUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the scenario directly.
   */
  public static PlanningInfoScenarioImpl newInstance(
      GetSelectedPromoUseCase getSelectedPromoUseCase,
      GetSelectedTariffUseCase getSelectedTariffUseCase) {
    return new PlanningInfoScenarioImpl(getSelectedPromoUseCase, getSelectedTariffUseCase);
  }
}
