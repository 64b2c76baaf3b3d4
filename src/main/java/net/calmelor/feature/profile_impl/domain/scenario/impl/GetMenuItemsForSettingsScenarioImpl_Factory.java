/*
 * Supplies GetMenuItemsForSettingsScenarioImpl objects from a provider of
 * GetMenuItemsForSettingsUseCase, in the same shape as the main-menu scenario factory: create
 * stores the provider, get() resolves it and newInstance runs the constructor.
 */
package net.calmelor.feature.profile_impl.domain.scenario.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.profile_impl.domain.usecases.GetMenuItemsForSettingsUseCase;

public final class GetMenuItemsForSettingsScenarioImpl_Factory implements Factory<GetMenuItemsForSettingsScenarioImpl> {
  private final Provider<GetMenuItemsForSettingsUseCase> getProfileSettingsOptionsUseCaseProvider;

  private GetMenuItemsForSettingsScenarioImpl_Factory(
      Provider<GetMenuItemsForSettingsUseCase> getProfileSettingsOptionsUseCaseProvider) {
    this.getProfileSettingsOptionsUseCaseProvider = getProfileSettingsOptionsUseCaseProvider;
  }

  @Override
  public GetMenuItemsForSettingsScenarioImpl get() {
    // The provider is read on every call, not once in the constructor, so every returned scenario
    // is a new object holding whatever use case the provider yields at that moment.
    return newInstance(getProfileSettingsOptionsUseCaseProvider.get());
  }

  public static GetMenuItemsForSettingsScenarioImpl_Factory create(
      Provider<GetMenuItemsForSettingsUseCase> getProfileSettingsOptionsUseCaseProvider) {
    return new GetMenuItemsForSettingsScenarioImpl_Factory(getProfileSettingsOptionsUseCaseProvider);
  }

  public static GetMenuItemsForSettingsScenarioImpl newInstance(
      GetMenuItemsForSettingsUseCase getProfileSettingsOptionsUseCase) {
    return new GetMenuItemsForSettingsScenarioImpl(getProfileSettingsOptionsUseCase);
  }
}
