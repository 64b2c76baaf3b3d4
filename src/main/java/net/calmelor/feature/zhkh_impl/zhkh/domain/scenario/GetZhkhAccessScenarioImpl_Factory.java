/*
 * Builds GetZhkhAccessScenarioImpl from three use cases (appeal access, company and appeal request
 * sending), the AddressActions component and the user session API. create captures the five
 * providers, get resolves all five in declaration order, and newInstance passes them by position
 * to the scenario constructor. SendAppealScenarioImpl_Factory also takes GetCompanyUseCase and
 * GetAppealAccessUseCase. Whether the two scenarios share the same objects is decided by the
 * providers given to each create call.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.address_api.AddressActions;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCompanyUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.GetAppealAccessUseCase;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.SendAppealRequestUseCase;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetZhkhAccessScenarioImpl_Factory implements Factory<GetZhkhAccessScenarioImpl> {
  private final Provider<GetAppealAccessUseCase> getAppealAccessUseCaseProvider;

  private final Provider<GetCompanyUseCase> getCompanyUseCaseProvider;

  private final Provider<SendAppealRequestUseCase> sendAppealRequestUseCaseProvider;

  /**
   * AddressActions and the session API come from packages outside this feature, unlike the three
   * use cases above.
   */
  private final Provider<AddressActions> addressActionsProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private GetZhkhAccessScenarioImpl_Factory(
      Provider<GetAppealAccessUseCase> getAppealAccessUseCaseProvider,
      Provider<GetCompanyUseCase> getCompanyUseCaseProvider,
      Provider<SendAppealRequestUseCase> sendAppealRequestUseCaseProvider,
      Provider<AddressActions> addressActionsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.getAppealAccessUseCaseProvider = getAppealAccessUseCaseProvider;
    this.getCompanyUseCaseProvider = getCompanyUseCaseProvider;
    this.sendAppealRequestUseCaseProvider = sendAppealRequestUseCaseProvider;
    this.addressActionsProvider = addressActionsProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public GetZhkhAccessScenarioImpl get() {
    // Each provider is read once per call; a failure in any one of them aborts construction before
    // the scenario exists.
    return newInstance(
        getAppealAccessUseCaseProvider.get(),
        getCompanyUseCaseProvider.get(),
        sendAppealRequestUseCaseProvider.get(),
        addressActionsProvider.get(),
        userSessionFeatureApiProvider.get());
  }

  public static GetZhkhAccessScenarioImpl_Factory create(
      Provider<GetAppealAccessUseCase> getAppealAccessUseCaseProvider,
      Provider<GetCompanyUseCase> getCompanyUseCaseProvider,
      Provider<SendAppealRequestUseCase> sendAppealRequestUseCaseProvider,
      Provider<AddressActions> addressActionsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new GetZhkhAccessScenarioImpl_Factory(
        getAppealAccessUseCaseProvider,
        getCompanyUseCaseProvider,
        sendAppealRequestUseCaseProvider,
        addressActionsProvider,
        userSessionFeatureApiProvider);
  }

  /**
   * Parameter order must match the scenario constructor; each type is distinct, so the compiler
   * rejects a swap.
   */
  public static GetZhkhAccessScenarioImpl newInstance(
      GetAppealAccessUseCase getAppealAccessUseCase,
      GetCompanyUseCase getCompanyUseCase,
      SendAppealRequestUseCase sendAppealRequestUseCase,
      AddressActions addressActions,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new GetZhkhAccessScenarioImpl(
        getAppealAccessUseCase,
        getCompanyUseCase,
        sendAppealRequestUseCase,
        addressActions,
        userSessionFeatureApi);
  }
}
