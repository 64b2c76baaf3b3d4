/*
 * Builds GetMenuItemsForMainScenarioImpl objects from a provider of GetMenuItemsForMainUseCase.
 * create wraps the provider once, and each get() call resolves the use case and passes it to
 * newInstance, which runs the constructor.
 */
package net.calmelor.feature.profile_impl.domain.scenario.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.profile_impl.domain.usecases.GetMenuItemsForMainUseCase;

public final class GetMenuItemsForMainScenarioImpl_Factory implements Factory<GetMenuItemsForMainScenarioImpl> {
  private final Provider<GetMenuItemsForMainUseCase> getProfileMainOptionsUseCaseProvider;

  private GetMenuItemsForMainScenarioImpl_Factory(Provider<GetMenuItemsForMainUseCase> getProfileMainOptionsUseCaseProvider) {
    this.getProfileMainOptionsUseCaseProvider = getProfileMainOptionsUseCaseProvider;
  }

  @Override
  public GetMenuItemsForMainScenarioImpl get() {
    // The use case is resolved at call time rather than stored, so each get() returns a new
    // scenario object built from whatever the provider yields then.
    return newInstance(getProfileMainOptionsUseCaseProvider.get());
  }

  public static GetMenuItemsForMainScenarioImpl_Factory create(
      Provider<GetMenuItemsForMainUseCase> getProfileMainOptionsUseCaseProvider) {
    return new GetMenuItemsForMainScenarioImpl_Factory(getProfileMainOptionsUseCaseProvider);
  }

  public static GetMenuItemsForMainScenarioImpl newInstance(
      GetMenuItemsForMainUseCase getProfileMainOptionsUseCase) {
    return new GetMenuItemsForMainScenarioImpl(getProfileMainOptionsUseCase);
  }
}
