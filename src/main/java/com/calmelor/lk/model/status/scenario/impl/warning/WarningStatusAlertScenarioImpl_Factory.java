/*
 * Builds WarningStatusAlertScenarioImpl objects from a use case that updates the last alert time
 * and a use case that checks whether an alert is required. create keeps one provider per use case.
 * Each get() call resolves both providers and forwards the two values to newInstance, which
 * invokes the constructor. Callers that already hold both use cases can skip the providers and
 * call newInstance themselves.
 */
package com.calmelor.lk.model.status.scenario.impl.warning;

import com.calmelor.lk.model.status.usecase.CheckRequiredStatusAlertUseCase;
import com.calmelor.lk.model.status.usecase.UpdateLastTimeStatusAlertUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WarningStatusAlertScenarioImpl_Factory implements Factory<WarningStatusAlertScenarioImpl> {
  /**
   * Held as a provider so that resolution is deferred to each get() call rather than fixed when
   * the factory is created.
   */
  private final Provider<UpdateLastTimeStatusAlertUseCase> updateLastTimeWarningStatusAlertUseCaseProvider;

  private final Provider<CheckRequiredStatusAlertUseCase> checkRequiredWarningStatusAlertUseCaseProvider;

  private WarningStatusAlertScenarioImpl_Factory(
      Provider<UpdateLastTimeStatusAlertUseCase> updateLastTimeWarningStatusAlertUseCaseProvider,
      Provider<CheckRequiredStatusAlertUseCase> checkRequiredWarningStatusAlertUseCaseProvider) {
    this.updateLastTimeWarningStatusAlertUseCaseProvider = updateLastTimeWarningStatusAlertUseCaseProvider;
    this.checkRequiredWarningStatusAlertUseCaseProvider = checkRequiredWarningStatusAlertUseCaseProvider;
  }

  @Override public WarningStatusAlertScenarioImpl get() {
    // Order is update use case, then check use case, which is the constructor's parameter order.
    return newInstance(
        updateLastTimeWarningStatusAlertUseCaseProvider.get(), checkRequiredWarningStatusAlertUseCaseProvider.get());
  }

  public static WarningStatusAlertScenarioImpl_Factory create(
      Provider<UpdateLastTimeStatusAlertUseCase> updateLastTimeWarningStatusAlertUseCaseProvider,
      Provider<CheckRequiredStatusAlertUseCase> checkRequiredWarningStatusAlertUseCaseProvider) {
    return new WarningStatusAlertScenarioImpl_Factory(updateLastTimeWarningStatusAlertUseCaseProvider, checkRequiredWarningStatusAlertUseCaseProvider);
  }

  public static WarningStatusAlertScenarioImpl newInstance(
      UpdateLastTimeStatusAlertUseCase updateLastTimeStatusAlertUseCase,
      CheckRequiredStatusAlertUseCase checkRequiredStatusAlertUseCase) {
    return new WarningStatusAlertScenarioImpl(updateLastTimeStatusAlertUseCase, checkRequiredStatusAlertUseCase);
  }
}
