/*
 * Builds YardGrantInviteScenarioImpl objects for Dagger from four use-case providers: granting
 * invites, revoking invites, loading invited users and getting the main relay id. create wraps the
 * providers in a factory. get pulls one value from each provider and passes them to newInstance,
 * which calls the scenario's constructor directly.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.grantinvite;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainrelayid.GetMainRelayIdUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.grantinvite.GrantInviteUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.loadinvitedusers.LoadInvitedUsersUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.revokeinvite.RevokeInviteUseCase;

/**
 * Holds only final provider references, so the factory keeps no state between calls and each get
 * call constructs a new scenario object.
 */
public final class YardGrantInviteScenarioImpl_Factory implements Factory<YardGrantInviteScenarioImpl> {
  private final Provider<GrantInviteUseCase> grantInviteUseCaseProvider;

  private final Provider<RevokeInviteUseCase> revokeInviteUseCaseProvider;

  private final Provider<LoadInvitedUsersUseCase> loadInvitedUsersUseCaseProvider;

  private final Provider<GetMainRelayIdUseCase> getMainRelayIdUseCaseProvider;

  /**
   * Private, so create is the only way to obtain a factory. Providers are stored without null
   * checks, so a null one fails with a NullPointerException only when get runs.
   */
  private YardGrantInviteScenarioImpl_Factory(
      Provider<GrantInviteUseCase> grantInviteUseCaseProvider,
      Provider<RevokeInviteUseCase> revokeInviteUseCaseProvider,
      Provider<LoadInvitedUsersUseCase> loadInvitedUsersUseCaseProvider,
      Provider<GetMainRelayIdUseCase> getMainRelayIdUseCaseProvider) {
    this.grantInviteUseCaseProvider = grantInviteUseCaseProvider;
    this.revokeInviteUseCaseProvider = revokeInviteUseCaseProvider;
    this.loadInvitedUsersUseCaseProvider = loadInvitedUsersUseCaseProvider;
    this.getMainRelayIdUseCaseProvider = getMainRelayIdUseCaseProvider;
  }

  @Override
  public YardGrantInviteScenarioImpl get() {
    // Providers are asked in argument order on every call. Whether two calls share use-case
    // instances depends on each provider, not on this factory.
    return newInstance(
        grantInviteUseCaseProvider.get(),
        revokeInviteUseCaseProvider.get(),
        loadInvitedUsersUseCaseProvider.get(),
        getMainRelayIdUseCaseProvider.get());
  }

  public static YardGrantInviteScenarioImpl_Factory create(
      Provider<GrantInviteUseCase> grantInviteUseCaseProvider,
      Provider<RevokeInviteUseCase> revokeInviteUseCaseProvider,
      Provider<LoadInvitedUsersUseCase> loadInvitedUsersUseCaseProvider,
      Provider<GetMainRelayIdUseCase> getMainRelayIdUseCaseProvider) {
    return new YardGrantInviteScenarioImpl_Factory(grantInviteUseCaseProvider, revokeInviteUseCaseProvider, loadInvitedUsersUseCaseProvider, getMainRelayIdUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four use cases build the scenario without going through
   * providers. The four parameter types all differ, so a misordered argument fails to compile.
   */
  public static YardGrantInviteScenarioImpl newInstance(GrantInviteUseCase grantInviteUseCase,
      RevokeInviteUseCase revokeInviteUseCase, LoadInvitedUsersUseCase loadInvitedUsersUseCase,
      GetMainRelayIdUseCase getMainRelayIdUseCase) {
    return new YardGrantInviteScenarioImpl(grantInviteUseCase, revokeInviteUseCase, loadInvitedUsersUseCase, getMainRelayIdUseCase);
  }
}
