/*
 * Supplies YardIntercomOpenServiceViewModel instances to Dagger by resolving the settings scenario
 * provider and passing the result to the view model constructor through newInstance.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.openservice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.scenario.intercom.settings.YardIntercomSettingsScenario;

public final class YardIntercomOpenServiceViewModel_Factory implements Factory<YardIntercomOpenServiceViewModel> {
  private final Provider<YardIntercomSettingsScenario> scenarioProvider;

  private YardIntercomOpenServiceViewModel_Factory(
      Provider<YardIntercomSettingsScenario> scenarioProvider) {
    this.scenarioProvider = scenarioProvider;
  }

  @Override
  public YardIntercomOpenServiceViewModel get() {
    // Each get() fetches the scenario anew and builds a new view model, so two view models share a
    // scenario only if the provider returns the same object.
    return newInstance(scenarioProvider.get());
  }

  public static YardIntercomOpenServiceViewModel_Factory create(
      Provider<YardIntercomSettingsScenario> scenarioProvider) {
    return new YardIntercomOpenServiceViewModel_Factory(scenarioProvider);
  }

  public static YardIntercomOpenServiceViewModel newInstance(
      YardIntercomSettingsScenario scenario) {
    return new YardIntercomOpenServiceViewModel(scenario);
  }
}
