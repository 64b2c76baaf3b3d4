/*
 * Creates YardGuestCodeScenarioImpl instances for Dagger from three providers: a
 * ShowIntercomCodeCardUseCase, the call feature API and a YardServicesAccessScenario. create wraps
 * the providers in a factory, and get resolves each one and passes the values through newInstance
 * to the scenario constructor.
 */
package net.calmelor.feature.yard_impl.domain.scenario.guestcode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.showcodecard.ShowIntercomCodeCardUseCase;

public final class YardGuestCodeScenarioImpl_Factory implements Factory<YardGuestCodeScenarioImpl> {
  /**
   * The field name does not match its type: it holds the provider of the
   * ShowIntercomCodeCardUseCase, which is passed first to the scenario.
   */
  private final Provider<ShowIntercomCodeCardUseCase> canCreateGuestUseCaseProvider;

  private final Provider<CallFeatureApi> callFeatureApiProvider;

  private final Provider<YardServicesAccessScenario> servicesAccessProvider;

  private YardGuestCodeScenarioImpl_Factory(
      Provider<ShowIntercomCodeCardUseCase> canCreateGuestUseCaseProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<YardServicesAccessScenario> servicesAccessProvider) {
    this.canCreateGuestUseCaseProvider = canCreateGuestUseCaseProvider;
    this.callFeatureApiProvider = callFeatureApiProvider;
    this.servicesAccessProvider = servicesAccessProvider;
  }

  /**
   * Resolves the three providers left to right on every call and returns a fresh scenario; nothing
   * is cached between calls.
   */
  @Override
  public YardGuestCodeScenarioImpl get() {
    return newInstance(
        canCreateGuestUseCaseProvider.get(), callFeatureApiProvider.get(), servicesAccessProvider.get());
  }

  public static YardGuestCodeScenarioImpl_Factory create(
      Provider<ShowIntercomCodeCardUseCase> canCreateGuestUseCaseProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<YardServicesAccessScenario> servicesAccessProvider) {
    return new YardGuestCodeScenarioImpl_Factory(
        canCreateGuestUseCaseProvider, callFeatureApiProvider, servicesAccessProvider);
  }

  /**
   * Construction path for callers that already hold resolved dependencies; get routes through it
   * as well.
   */
  public static YardGuestCodeScenarioImpl newInstance(
      ShowIntercomCodeCardUseCase showIntercomCodeCardUseCase, CallFeatureApi callFeatureApi, YardServicesAccessScenario scenario) {
    return new YardGuestCodeScenarioImpl(showIntercomCodeCardUseCase, callFeatureApi, scenario);
  }
}
