/*
 * Makes NotificationConfirmPhoneViewModel instances from an analytics provider and a
 * PersonalDataScenario provider. get resolves the scenario and passes it, with the analytics
 * provider left unresolved, to newInstance, which calls the constructor.
 */
package net.calmelor.feature.notifications_impl.presenter.editphone;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.scenario.data.PersonalDataScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class NotificationConfirmPhoneViewModel_Factory implements Factory<NotificationConfirmPhoneViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<PersonalDataScenario> scenarioProvider;

  private NotificationConfirmPhoneViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<PersonalDataScenario> scenarioProvider) {
    this.analyticsProvider = analyticsProvider;
    this.scenarioProvider = scenarioProvider;
  }

  @Override
  public NotificationConfirmPhoneViewModel get() {
    // Each call fetches the scenario again and builds a new view model. Analytics is handed over
    // as a provider, so nothing is fetched from it here.
    return newInstance(analyticsProvider, scenarioProvider.get());
  }

  public static NotificationConfirmPhoneViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider, Provider<PersonalDataScenario> scenarioProvider) {
    return new NotificationConfirmPhoneViewModel_Factory(analyticsProvider, scenarioProvider);
  }

  /**
   * Callers must supply the analytics dependency as a provider but the scenario as a resolved
   * value.
   */
  public static NotificationConfirmPhoneViewModel newInstance(
      javax.inject.Provider<AnalyticsApi> analyticsProvider, PersonalDataScenario scenario) {
    return new NotificationConfirmPhoneViewModel(analyticsProvider, scenario);
  }
}
