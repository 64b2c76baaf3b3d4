/*
 * Creates YardActivateInviteScenarioImpl instances for Dagger from two providers, one for
 * ActivateInviteUseCase and one for RefreshSharedIntercomDataUseCase. create is the only way to
 * build the factory, and get resolves both providers before passing them through newInstance to
 * the scenario constructor.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.activateinvite;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.activateinvite.ActivateInviteUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom.RefreshSharedIntercomDataUseCase;

public final class YardActivateInviteScenarioImpl_Factory implements Factory<YardActivateInviteScenarioImpl> {
  private final Provider<ActivateInviteUseCase> activateInviteUseCaseProvider;

  private final Provider<RefreshSharedIntercomDataUseCase> refreshSharedIntercomDataUseCaseProvider;

  /**
   * Stores both providers without checks, so a null one is noticed only when get calls it.
   */
  private YardActivateInviteScenarioImpl_Factory(
      Provider<ActivateInviteUseCase> activateInviteUseCaseProvider,
      Provider<RefreshSharedIntercomDataUseCase> refreshSharedIntercomDataUseCaseProvider) {
    this.activateInviteUseCaseProvider = activateInviteUseCaseProvider;
    this.refreshSharedIntercomDataUseCaseProvider = refreshSharedIntercomDataUseCaseProvider;
  }

  /**
   * Each call resolves the activate-invite provider first and the shared intercom refresh provider
   * second, then builds a new scenario.
   */
  @Override
  public YardActivateInviteScenarioImpl get() {
    return newInstance(
        activateInviteUseCaseProvider.get(), refreshSharedIntercomDataUseCaseProvider.get());
  }

  public static YardActivateInviteScenarioImpl_Factory create(
      Provider<ActivateInviteUseCase> activateInviteUseCaseProvider,
      Provider<RefreshSharedIntercomDataUseCase> refreshSharedIntercomDataUseCaseProvider) {
    return new YardActivateInviteScenarioImpl_Factory(
        activateInviteUseCaseProvider, refreshSharedIntercomDataUseCaseProvider);
  }

  /**
   * Lets code that already holds both use cases build the scenario without providers.
   */
  public static YardActivateInviteScenarioImpl newInstance(
      ActivateInviteUseCase activateInviteUseCase,
      RefreshSharedIntercomDataUseCase refreshSharedIntercomDataUseCase) {
    return new YardActivateInviteScenarioImpl(activateInviteUseCase, refreshSharedIntercomDataUseCase);
  }
}
