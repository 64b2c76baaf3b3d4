/*
 * Builds DamageStatusAlertScenarioImpl objects from two use cases. One use case updates the last
 * alert time, and the other checks whether an alert is required. create stores one provider for
 * each use case. get pulls a value from both providers and passes them to newInstance, which calls
 * the constructor. newInstance can also be called directly when the caller already holds both use
 * cases.
 */
package com.calmelor.lk.model.status.scenario.impl.damage;

import com.calmelor.lk.model.status.usecase.CheckRequiredStatusAlertUseCase;
import com.calmelor.lk.model.status.usecase.UpdateLastTimeStatusAlertUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DamageStatusAlertScenarioImpl_Factory implements Factory<DamageStatusAlertScenarioImpl> {
  /**
   * Stored as a provider rather than a value, so the use case is resolved on each get() call
   * instead of when the factory is created.
   */
  private final Provider<UpdateLastTimeStatusAlertUseCase> updateLastTimeDamageStatusAlertUseCaseProvider;

  private final Provider<CheckRequiredStatusAlertUseCase> checkRequiredDamageStatusAlertUseCaseProvider;

  private DamageStatusAlertScenarioImpl_Factory(
      Provider<UpdateLastTimeStatusAlertUseCase> updateLastTimeDamageStatusAlertUseCaseProvider,
      Provider<CheckRequiredStatusAlertUseCase> checkRequiredDamageStatusAlertUseCaseProvider) {
    this.updateLastTimeDamageStatusAlertUseCaseProvider = updateLastTimeDamageStatusAlertUseCaseProvider;
    this.checkRequiredDamageStatusAlertUseCaseProvider = checkRequiredDamageStatusAlertUseCaseProvider;
  }

  @Override public DamageStatusAlertScenarioImpl get() {
    // The update use case goes first and the check use case second, matching the constructor's
    // parameter order.
    return newInstance(
        updateLastTimeDamageStatusAlertUseCaseProvider.get(), checkRequiredDamageStatusAlertUseCaseProvider.get());
  }

  public static DamageStatusAlertScenarioImpl_Factory create(
      Provider<UpdateLastTimeStatusAlertUseCase> updateLastTimeDamageStatusAlertUseCaseProvider,
      Provider<CheckRequiredStatusAlertUseCase> checkRequiredDamageStatusAlertUseCaseProvider) {
    return new DamageStatusAlertScenarioImpl_Factory(updateLastTimeDamageStatusAlertUseCaseProvider, checkRequiredDamageStatusAlertUseCaseProvider);
  }

  public static DamageStatusAlertScenarioImpl newInstance(
      UpdateLastTimeStatusAlertUseCase updateLastTimeStatusAlertUseCase,
      CheckRequiredStatusAlertUseCase checkRequiredStatusAlertUseCase) {
    return new DamageStatusAlertScenarioImpl(updateLastTimeStatusAlertUseCase, checkRequiredStatusAlertUseCase);
  }
}
