/*
 * Supplies TooltipScenarioImpl objects through Dagger's Factory interface from two dependencies, a
 * UiComponentsFeatureApi and a PersonalAccountRepository. create stores both providers, and each
 * get call reads them and passes the two values to newInstance, which constructs a new scenario.
 * newInstance takes the components API first and the repository second, the same order that create
 * and the constructor use.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.tooltip;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository;

public final class TooltipScenarioImpl_Factory implements Factory<TooltipScenarioImpl> {
  private final Provider<UiComponentsFeatureApi> componentsFeatureApiProvider;

  private final Provider<PersonalAccountRepository> repositoryProvider;

  private TooltipScenarioImpl_Factory(Provider<UiComponentsFeatureApi> componentsFeatureApiProvider,
      Provider<PersonalAccountRepository> repositoryProvider) {
    this.componentsFeatureApiProvider = componentsFeatureApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TooltipScenarioImpl get() {
    // Arguments are evaluated left to right, so the components API provider is asked before the
    // repository provider; if the first one throws, the second is never called.
    return newInstance(componentsFeatureApiProvider.get(), repositoryProvider.get());
  }

  public static TooltipScenarioImpl_Factory create(
      Provider<UiComponentsFeatureApi> componentsFeatureApiProvider,
      Provider<PersonalAccountRepository> repositoryProvider) {
    return new TooltipScenarioImpl_Factory(componentsFeatureApiProvider, repositoryProvider);
  }

  /**
   * Keeps nothing itself, so two calls with the same arguments still produce two distinct
   * scenarios.
   */
  public static TooltipScenarioImpl newInstance(UiComponentsFeatureApi componentsFeatureApi,
      PersonalAccountRepository repository) {
    return new TooltipScenarioImpl(componentsFeatureApi, repository);
  }
}
