/*
 * Builds IntercomWidgetsVisibilityConfigurator objects on demand. create wraps a
 * SingleWidgetScenario provider. Each get() fetches a scenario from that provider and passes it
 * through newInstance to the constructor, so every call returns a new configurator.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.fragments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.widget_impl.intercom.domain.scenario.SingleWidgetScenario;

public final class IntercomWidgetsVisibilityConfigurator_Factory implements Factory<IntercomWidgetsVisibilityConfigurator> {
  private final Provider<SingleWidgetScenario> singleWidgetScenarioProvider;

  private IntercomWidgetsVisibilityConfigurator_Factory(
      Provider<SingleWidgetScenario> singleWidgetScenarioProvider) {
    this.singleWidgetScenarioProvider = singleWidgetScenarioProvider;
  }

  /**
   * The provider is read at call time, not when the factory is created, so the scenario binding
   * only has to resolve when the first configurator is requested.
   */
  @Override
  public IntercomWidgetsVisibilityConfigurator get() {
    return newInstance(singleWidgetScenarioProvider.get());
  }

  public static IntercomWidgetsVisibilityConfigurator_Factory create(
      Provider<SingleWidgetScenario> singleWidgetScenarioProvider) {
    return new IntercomWidgetsVisibilityConfigurator_Factory(singleWidgetScenarioProvider);
  }

  /** Proxies {@link IntercomWidgetsVisibilityConfigurator#IntercomWidgetsVisibilityConfigurator(SingleWidgetScenario)}. */
  public static IntercomWidgetsVisibilityConfigurator newInstance(
      SingleWidgetScenario singleWidgetScenario) {
    return new IntercomWidgetsVisibilityConfigurator(singleWidgetScenario);
  }
}
