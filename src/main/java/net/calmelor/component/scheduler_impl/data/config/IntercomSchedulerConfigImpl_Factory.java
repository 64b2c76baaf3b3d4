/*
 * Builds IntercomSchedulerConfigImpl from a user-session API, an IntercomSchedulerScenario, a
 * Fragment and a String uid, each held as its own provider. create only stores the providers.
 * Every get() resolves all four in constructor order and passes the values to newInstance. The
 * Fragment and uid are fetched at each get(), so their providers must be able to supply them at
 * that moment.
 */
package net.calmelor.component.scheduler_impl.data.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.scenario.intercom.IntercomSchedulerScenario;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class IntercomSchedulerConfigImpl_Factory implements Factory<IntercomSchedulerConfigImpl> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<IntercomSchedulerScenario> scenarioProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<String> uidProvider;

  private IntercomSchedulerConfigImpl_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<IntercomSchedulerScenario> scenarioProvider, Provider<Fragment> fragmentProvider,
      Provider<String> uidProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.scenarioProvider = scenarioProvider;
    this.fragmentProvider = fragmentProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public IntercomSchedulerConfigImpl get() {
    // Resolution order is session API, scenario, fragment, uid. If one provider throws, the later
    // ones are not asked and no config is built.
    return newInstance(userSessionFeatureApiProvider.get(), scenarioProvider.get(), fragmentProvider.get(), uidProvider.get());
  }

  public static IntercomSchedulerConfigImpl_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<IntercomSchedulerScenario> scenarioProvider, Provider<Fragment> fragmentProvider,
      Provider<String> uidProvider) {
    return new IntercomSchedulerConfigImpl_Factory(userSessionFeatureApiProvider, scenarioProvider, fragmentProvider, uidProvider);
  }

  /**
   * Arguments follow the constructor's order, so callers holding the values can build the config
   * without providers.
   */
  public static IntercomSchedulerConfigImpl newInstance(
      UserSessionFeatureApi userSessionFeatureApi, IntercomSchedulerScenario scenario,
      Fragment fragment, String uid) {
    return new IntercomSchedulerConfigImpl(userSessionFeatureApi, scenario, fragment, uid);
  }
}
