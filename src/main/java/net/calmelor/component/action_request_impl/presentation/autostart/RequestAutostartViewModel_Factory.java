/*
 * Builds RequestAutostartViewModel instances from an AutostartRequestScenario. get asks the
 * scenario provider for a value on every call and passes it to newInstance, so each get returns a
 * new view model. Whether the scenario is shared between view models depends on the provider given
 * to create.
 */
package net.calmelor.component.action_request_impl.presentation.autostart;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.domain.scenario.autostart.AutostartRequestScenario;

public final class RequestAutostartViewModel_Factory implements Factory<RequestAutostartViewModel> {
  private final Provider<AutostartRequestScenario> scenarioProvider;

  private RequestAutostartViewModel_Factory(Provider<AutostartRequestScenario> scenarioProvider) {
    this.scenarioProvider = scenarioProvider;
  }

  @Override
  public RequestAutostartViewModel get() {
    return newInstance(scenarioProvider.get());
  }

  public static RequestAutostartViewModel_Factory create(
      Provider<AutostartRequestScenario> scenarioProvider) {
    return new RequestAutostartViewModel_Factory(scenarioProvider);
  }

  public static RequestAutostartViewModel newInstance(AutostartRequestScenario scenario) {
    return new RequestAutostartViewModel(scenario);
  }
}
