/*
 * Supplies GarbageAppealSetRatingViewModel with its single dependency, a
 * SendGarbageAppealScenario: create wraps the provider, get resolves it and passes it to
 * newInstance, which calls the constructor.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.SendGarbageAppealScenario;

public final class GarbageAppealSetRatingViewModel_Factory
    implements Factory<GarbageAppealSetRatingViewModel> {
  private final Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider;

  private GarbageAppealSetRatingViewModel_Factory(
      Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider) {
    this.sendGarbageAppealScenarioProvider = sendGarbageAppealScenarioProvider;
  }

  @Override
  public GarbageAppealSetRatingViewModel get() {
    // Each call builds a new view model; whether the scenario is shared between them depends on
    // how its provider is bound.
    return newInstance(sendGarbageAppealScenarioProvider.get());
  }

  public static GarbageAppealSetRatingViewModel_Factory create(
      Provider<SendGarbageAppealScenario> sendGarbageAppealScenarioProvider) {
    return new GarbageAppealSetRatingViewModel_Factory(sendGarbageAppealScenarioProvider);
  }

  /**
   * Usable without any provider when the scenario is already at hand.
   */
  public static GarbageAppealSetRatingViewModel newInstance(
      SendGarbageAppealScenario sendGarbageAppealScenario) {
    return new GarbageAppealSetRatingViewModel(sendGarbageAppealScenario);
  }
}
