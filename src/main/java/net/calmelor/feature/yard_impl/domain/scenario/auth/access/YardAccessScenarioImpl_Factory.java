/*
 * Builds YardAccessScenarioImpl objects from two auth use cases, one for getting and one for
 * loading access info, plus the personalization and user-session feature APIs. create captures a
 * provider for each. Every get call resolves all four and hands them to newInstance, which
 * constructs the scenario with them in the same order. newInstance also serves code that already
 * holds the resolved dependencies.
 */
package net.calmelor.feature.yard_impl.domain.scenario.auth.access;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.auth.loadaccessinfo.YardLoadAccessInfoUseCase;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardAccessScenarioImpl_Factory implements Factory<YardAccessScenarioImpl> {
  private final Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider;

  private final Provider<YardLoadAccessInfoUseCase> loadAccessInfoUseCaseProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Reachable only through create; each of the four providers is stored once and reused for every
   * later get.
   */
  private YardAccessScenarioImpl_Factory(
      Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider,
      Provider<YardLoadAccessInfoUseCase> loadAccessInfoUseCaseProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.getAccessInfoUseCaseProvider = getAccessInfoUseCaseProvider;
    this.loadAccessInfoUseCaseProvider = loadAccessInfoUseCaseProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public YardAccessScenarioImpl get() {
    // Each call queries all four providers afresh, left to right, so the scenario gets whatever
    // instances the providers return at that moment; a failure in one stops construction.
    return newInstance(getAccessInfoUseCaseProvider.get(), loadAccessInfoUseCaseProvider.get(), personalizationFeatureApiProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static YardAccessScenarioImpl_Factory create(
      Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider, 
      Provider<YardLoadAccessInfoUseCase> loadAccessInfoUseCaseProvider, 
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider, 
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new YardAccessScenarioImpl_Factory(getAccessInfoUseCaseProvider, loadAccessInfoUseCaseProvider, personalizationFeatureApiProvider, userSessionFeatureApiProvider);
  }

  /**
   * Forwards its arguments positionally to the YardAccessScenarioImpl constructor without checks,
   * so a null passed here reaches the scenario unchanged.
   */
  public static YardAccessScenarioImpl newInstance(GetAccessInfoUseCase getAccessInfoUseCase, YardLoadAccessInfoUseCase loadAccessInfoUseCase, PersonalizationFeatureApi personalizationFeatureApi, UserSessionFeatureApi userSessionFeatureApi) {
    return new YardAccessScenarioImpl(getAccessInfoUseCase, loadAccessInfoUseCase, personalizationFeatureApi, userSessionFeatureApi);
  }
}
