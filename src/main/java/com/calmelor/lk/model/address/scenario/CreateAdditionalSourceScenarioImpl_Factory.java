/*
 * Supplies CreateAdditionalSourceScenarioImpl objects to Dagger by pairing a stored GetFlatUseCase
 * provider with a direct constructor call in newInstance.
 */
package com.calmelor.lk.model.address.scenario;

import com.calmelor.lk.model.address.usecase.GetFlatUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAdditionalSourceScenarioImpl_Factory implements Factory<CreateAdditionalSourceScenarioImpl> {
  private final Provider<GetFlatUseCase> getFlatUseCaseProvider;

  private CreateAdditionalSourceScenarioImpl_Factory(
      Provider<GetFlatUseCase> getFlatUseCaseProvider) {
    this.getFlatUseCaseProvider = getFlatUseCaseProvider;
  }

  @Override
  public CreateAdditionalSourceScenarioImpl get() {
    // The use case is fetched on every call rather than once in the constructor, so whether
    // instances are shared depends on how that provider is scoped.
    return newInstance(getFlatUseCaseProvider.get());
  }

  public static CreateAdditionalSourceScenarioImpl_Factory create(
      Provider<GetFlatUseCase> getFlatUseCaseProvider) {
    return new CreateAdditionalSourceScenarioImpl_Factory(getFlatUseCaseProvider);
  }

  public static CreateAdditionalSourceScenarioImpl newInstance(GetFlatUseCase getFlatUseCase) {
    return new CreateAdditionalSourceScenarioImpl(getFlatUseCase);
  }
}
