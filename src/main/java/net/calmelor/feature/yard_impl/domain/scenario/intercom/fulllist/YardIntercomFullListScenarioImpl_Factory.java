/*
 * Creates YardIntercomFullListScenarioImpl instances for Dagger from seven providers: getters and
 * refreshers for both intercoms and shared intercoms, entrance uid saving, invite revocation and
 * the user session API. create wraps the providers in a factory whose constructor is private. get
 * resolves each provider in the order of the constructor's parameters, and newInstance performs
 * the actual construction. The providers are the factory's only state and are never replaced, so
 * repeated get calls simply repeat the resolution.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.fulllist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms.GetIntercomsUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms.GetSharedIntercomsUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshintercom.RefreshIntercomDataUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom.RefreshSharedIntercomDataUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.revokeinvite.RevokeInviteUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid.SaveEntranceUidUseCase;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardIntercomFullListScenarioImpl_Factory implements Factory<YardIntercomFullListScenarioImpl> {
  private final Provider<GetIntercomsUseCase> getIntercomsUseCaseProvider;

  private final Provider<GetSharedIntercomsUseCase> getSharedIntercomsUseCaseProvider;

  /**
   * RefreshIntercomDataUseCase is a different type from the shared variant below, so the compiler
   * rejects any call that swaps the two providers or their values.
   */
  private final Provider<RefreshIntercomDataUseCase> refreshIntercomsUseCaseProvider;

  private final Provider<RefreshSharedIntercomDataUseCase> refreshSharedIntercomsUseCaseProvider;

  private final Provider<SaveEntranceUidUseCase> saveEntranceUidUseCaseProvider;

  private final Provider<RevokeInviteUseCase> revokeInviteUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionProvider;

  /**
   * Private, so only create reaches it; it stores the providers with no null checks.
   */
  private YardIntercomFullListScenarioImpl_Factory(
      Provider<GetIntercomsUseCase> getIntercomsUseCaseProvider,
      Provider<GetSharedIntercomsUseCase> getSharedIntercomsUseCaseProvider,
      Provider<RefreshIntercomDataUseCase> refreshIntercomsUseCaseProvider,
      Provider<RefreshSharedIntercomDataUseCase> refreshSharedIntercomsUseCaseProvider,
      Provider<SaveEntranceUidUseCase> saveEntranceUidUseCaseProvider,
      Provider<RevokeInviteUseCase> revokeInviteUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionProvider) {
    this.getIntercomsUseCaseProvider = getIntercomsUseCaseProvider;
    this.getSharedIntercomsUseCaseProvider = getSharedIntercomsUseCaseProvider;
    this.refreshIntercomsUseCaseProvider = refreshIntercomsUseCaseProvider;
    this.refreshSharedIntercomsUseCaseProvider = refreshSharedIntercomsUseCaseProvider;
    this.saveEntranceUidUseCaseProvider = saveEntranceUidUseCaseProvider;
    this.revokeInviteUseCaseProvider = revokeInviteUseCaseProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Each call pulls one value from each of the seven providers, left to right in constructor
   * order, and returns a new scenario; this factory holds no cache, so any reuse of the
   * dependencies comes from the providers themselves.
   */
  @Override
  public YardIntercomFullListScenarioImpl get() {
    return newInstance(
        getIntercomsUseCaseProvider.get(),
        getSharedIntercomsUseCaseProvider.get(),
        refreshIntercomsUseCaseProvider.get(),
        refreshSharedIntercomsUseCaseProvider.get(),
        saveEntranceUidUseCaseProvider.get(),
        revokeInviteUseCaseProvider.get(),
        userSessionProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the given providers on every call.
   */
  public static YardIntercomFullListScenarioImpl_Factory create(
      Provider<GetIntercomsUseCase> getIntercomsUseCaseProvider,
      Provider<GetSharedIntercomsUseCase> getSharedIntercomsUseCaseProvider,
      Provider<RefreshIntercomDataUseCase> refreshIntercomsUseCaseProvider,
      Provider<RefreshSharedIntercomDataUseCase> refreshSharedIntercomsUseCaseProvider,
      Provider<SaveEntranceUidUseCase> saveEntranceUidUseCaseProvider,
      Provider<RevokeInviteUseCase> revokeInviteUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionProvider) {
    return new YardIntercomFullListScenarioImpl_Factory(
        getIntercomsUseCaseProvider,
        getSharedIntercomsUseCaseProvider,
        refreshIntercomsUseCaseProvider,
        refreshSharedIntercomsUseCaseProvider,
        saveEntranceUidUseCaseProvider,
        revokeInviteUseCaseProvider,
        userSessionProvider);
  }

  /**
   * Builds the scenario straight from resolved dependencies; get passes its provider results here.
   */
  public static YardIntercomFullListScenarioImpl newInstance(
      GetIntercomsUseCase getIntercomsUseCase,
      GetSharedIntercomsUseCase getSharedIntercomsUseCase,
      RefreshIntercomDataUseCase refreshIntercomDataUseCase,
      RefreshSharedIntercomDataUseCase refreshSharedIntercomDataUseCase,
      SaveEntranceUidUseCase saveEntranceUidUseCase, RevokeInviteUseCase revokeInviteUseCase,
      UserSessionFeatureApi userSessionFeatureApi) {
    // Arguments are positional and match the parameter order of the scenario constructor.
    return new YardIntercomFullListScenarioImpl(getIntercomsUseCase, getSharedIntercomsUseCase, refreshIntercomDataUseCase, refreshSharedIntercomDataUseCase, saveEntranceUidUseCase, revokeInviteUseCase, userSessionFeatureApi);
  }
}
