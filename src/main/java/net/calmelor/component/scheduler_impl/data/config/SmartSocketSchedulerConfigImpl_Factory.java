/*
 * Builds SmartSocketSchedulerConfigImpl from a SchedulerScenario, a Fragment and a String uid.
 * Unlike the other scheduler configs, it takes no user-session API. create keeps the three
 * providers, and each get() resolves them in constructor order and passes them to newInstance.
 */
package net.calmelor.component.scheduler_impl.data.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.scenario.SchedulerScenario;

public final class SmartSocketSchedulerConfigImpl_Factory implements Factory<SmartSocketSchedulerConfigImpl> {
  private final Provider<SchedulerScenario> scenarioProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<String> uidProvider;

  private SmartSocketSchedulerConfigImpl_Factory(Provider<SchedulerScenario> scenarioProvider,
      Provider<Fragment> fragmentProvider, Provider<String> uidProvider) {
    this.scenarioProvider = scenarioProvider;
    this.fragmentProvider = fragmentProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public SmartSocketSchedulerConfigImpl get() {
    // Scenario is resolved first, then fragment, then uid. A failure in one skips the rest and
    // builds no config.
    return newInstance(scenarioProvider.get(), fragmentProvider.get(), uidProvider.get());
  }

  public static SmartSocketSchedulerConfigImpl_Factory create(
      Provider<SchedulerScenario> scenarioProvider, Provider<Fragment> fragmentProvider,
      Provider<String> uidProvider) {
    return new SmartSocketSchedulerConfigImpl_Factory(scenarioProvider, fragmentProvider, uidProvider);
  }

  /**
   * Lets callers that already hold the three values build the config without providers.
   */
  public static SmartSocketSchedulerConfigImpl newInstance(SchedulerScenario scenario,
      Fragment fragment, String uid) {
    return new SmartSocketSchedulerConfigImpl(scenario, fragment, uid);
  }
}
