/*
 * Builds YardChangeCallMelodyViewModel instances from an intercom settings scenario provider and
 * an analytics provider. get resolves the scenario for each new view model but passes the
 * analytics provider unresolved. newInstance forwards both to the constructor.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.scenario.intercom.settings.YardIntercomSettingsScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class YardChangeCallMelodyViewModel_Factory implements Factory<YardChangeCallMelodyViewModel> {
  private final Provider<YardIntercomSettingsScenario> scenarioProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private YardChangeCallMelodyViewModel_Factory(
      Provider<YardIntercomSettingsScenario> scenarioProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.scenarioProvider = scenarioProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public YardChangeCallMelodyViewModel get() {
    // The scenario is fetched once per call. An AnalyticsApi is fetched only if, and when, the
    // view model calls get() on the provider it receives.
    return newInstance(scenarioProvider.get(), analyticsApiProvider);
  }

  public static YardChangeCallMelodyViewModel_Factory create(
      Provider<YardIntercomSettingsScenario> scenarioProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new YardChangeCallMelodyViewModel_Factory(scenarioProvider, analyticsApiProvider);
  }

  public static YardChangeCallMelodyViewModel newInstance(
      YardIntercomSettingsScenario scenario, javax.inject.Provider<AnalyticsApi> analyticsApiProvider) {
    return new YardChangeCallMelodyViewModel(scenario, analyticsApiProvider);
  }
}
