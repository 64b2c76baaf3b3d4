/*
 * Builds YardViewModel instances from the user session API and two access scenarios. create stores
 * the three providers; get() resolves all of them immediately, and newInstance passes them to the
 * constructor in the order user session, services access, yard access.
 */
package net.calmelor.feature.yard_impl.presentation.rootpage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.scenario.auth.access.YardAccessScenario;
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardViewModel_Factory implements Factory<YardViewModel> {
  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private final Provider<YardServicesAccessScenario> servicesAccessScenarioProvider;

  private final Provider<YardAccessScenario> yardAccessScenarioProvider;

  private YardViewModel_Factory(Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<YardAccessScenario> yardAccessScenarioProvider) {
    this.userSessionProvider = userSessionProvider;
    this.servicesAccessScenarioProvider = servicesAccessScenarioProvider;
    this.yardAccessScenarioProvider = yardAccessScenarioProvider;
  }

  /**
   * Every call resolves each provider again and returns a new view model; unlike the parking and
   * video factories, no dependency is handed over as a provider here.
   */
  @Override
  public YardViewModel get() {
    return newInstance(userSessionProvider.get(), servicesAccessScenarioProvider.get(), yardAccessScenarioProvider.get());
  }

  public static YardViewModel_Factory create(Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<YardAccessScenario> yardAccessScenarioProvider) {
    return new YardViewModel_Factory(userSessionProvider, servicesAccessScenarioProvider, yardAccessScenarioProvider);
  }

  /**
   * Parameter order mirrors the constructor, so reordering the constructor's parameters means
   * reordering these and the call in get().
   */
  public static YardViewModel newInstance(UserSessionFeatureApi userSession,
      YardServicesAccessScenario servicesAccessScenario, YardAccessScenario yardAccessScenario) {
    return new YardViewModel(userSession, servicesAccessScenario, yardAccessScenario);
  }
}
