/*
 * Builds GetPersonalizationRequestsScenarioImpl objects for dependency injection from three
 * providers: the user session API, the notifications API and GetPersonalizationRequestsUseCase.
 * create() stores the providers. Each get() fetches one value from each provider and passes them
 * to newInstance(), which calls the constructor with the same three arguments in the same order.
 */
package net.calmelor.component.personalization_impl.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.domain.usecases.getpersonalizationrequests.GetPersonalizationRequestsUseCase;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetPersonalizationRequestsScenarioImpl_Factory implements Factory<GetPersonalizationRequestsScenarioImpl> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  private final Provider<GetPersonalizationRequestsUseCase> getPersonalizationRequestsUseCaseProvider;

  /**
   * Private, so instances come only from create(). The providers are kept as given, with no null
   * checks.
   */
  private GetPersonalizationRequestsScenarioImpl_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<GetPersonalizationRequestsUseCase> getPersonalizationRequestsUseCaseProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.getPersonalizationRequestsUseCaseProvider = getPersonalizationRequestsUseCaseProvider;
  }

  @Override
  public GetPersonalizationRequestsScenarioImpl get() {
    // The providers are queried only here, once each per call, and a fresh scenario is built every
    // time because the factory caches nothing.
    return newInstance(userSessionFeatureApiProvider.get(), notificationsFeatureApiProvider.get(), getPersonalizationRequestsUseCaseProvider.get());
  }

  public static GetPersonalizationRequestsScenarioImpl_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<GetPersonalizationRequestsUseCase> getPersonalizationRequestsUseCaseProvider) {
    return new GetPersonalizationRequestsScenarioImpl_Factory(userSessionFeatureApiProvider, notificationsFeatureApiProvider, getPersonalizationRequestsUseCaseProvider);
  }

  /**
   * Lets a caller build the scenario without providers when the three dependencies are already at
   * hand. The argument order mirrors the constructor's.
   */
  public static GetPersonalizationRequestsScenarioImpl newInstance(
      UserSessionFeatureApi userSessionFeatureApi,
      NotificationsFeatureApi notificationsFeatureApi,
      GetPersonalizationRequestsUseCase getPersonalizationRequestsUseCase) {
    return new GetPersonalizationRequestsScenarioImpl(userSessionFeatureApi, notificationsFeatureApi, getPersonalizationRequestsUseCase);
  }
}
