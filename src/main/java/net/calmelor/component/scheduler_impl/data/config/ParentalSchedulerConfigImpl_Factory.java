/*
 * Builds ParentalSchedulerConfigImpl from a user-session API, a SchedulerScenario, a Fragment and
 * a String uid. The scenario here uses the general SchedulerScenario type rather than the
 * intercom-specific one. create stores the four providers. Each get() resolves them in constructor
 * order and forwards the values to newInstance. Because the Fragment and uid are read at each
 * get(), their providers must have them ready then.
 */
package net.calmelor.component.scheduler_impl.data.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.scenario.SchedulerScenario;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ParentalSchedulerConfigImpl_Factory implements Factory<ParentalSchedulerConfigImpl> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<SchedulerScenario> scenarioProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<String> uidProvider;

  private ParentalSchedulerConfigImpl_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SchedulerScenario> scenarioProvider, Provider<Fragment> fragmentProvider,
      Provider<String> uidProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.scenarioProvider = scenarioProvider;
    this.fragmentProvider = fragmentProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public ParentalSchedulerConfigImpl get() {
    // Order is session API, scenario, fragment, uid. An exception from any provider ends the call
    // before the later providers run.
    return newInstance(userSessionFeatureApiProvider.get(), scenarioProvider.get(), fragmentProvider.get(), uidProvider.get());
  }

  public static ParentalSchedulerConfigImpl_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SchedulerScenario> scenarioProvider, Provider<Fragment> fragmentProvider,
      Provider<String> uidProvider) {
    return new ParentalSchedulerConfigImpl_Factory(userSessionFeatureApiProvider, scenarioProvider, fragmentProvider, uidProvider);
  }

  /**
   * Same parameter order as the constructor. get() routes through here, so both creation paths
   * match.
   */
  public static ParentalSchedulerConfigImpl newInstance(
      UserSessionFeatureApi userSessionFeatureApi, SchedulerScenario scenario, Fragment fragment,
      String uid) {
    return new ParentalSchedulerConfigImpl(userSessionFeatureApi, scenario, fragment, uid);
  }
}
