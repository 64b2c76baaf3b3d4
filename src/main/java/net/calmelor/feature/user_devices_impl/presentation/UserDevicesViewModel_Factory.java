/*
 * Creates UserDevicesViewModel objects from three providers: the devices scenario, analytics and
 * the user session API. get resolves the scenario and session API to values at call time. It
 * passes the analytics provider through unresolved, so the view model decides when, and how often,
 * analytics is obtained.
 */
package net.calmelor.feature.user_devices_impl.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.user_devices_impl.domain.UserDevicesScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class UserDevicesViewModel_Factory implements Factory<UserDevicesViewModel> {
  private final Provider<UserDevicesScenario> scenarioProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private UserDevicesViewModel_Factory(Provider<UserDevicesScenario> scenarioProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.scenarioProvider = scenarioProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public UserDevicesViewModel get() {
    // analyticsProvider has no get() call here. The view model receives the provider object
    // itself, while the other two arguments are resolved now.
    return newInstance(scenarioProvider.get(), analyticsProvider, userSessionFeatureApiProvider.get());
  }

  public static UserDevicesViewModel_Factory create(Provider<UserDevicesScenario> scenarioProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new UserDevicesViewModel_Factory(scenarioProvider, analyticsProvider, userSessionFeatureApiProvider);
  }

  /**
   * Analytics is typed as javax.inject.Provider here. Code that builds the view model directly can
   * pass any standard provider, not only Dagger's internal type.
   */
  public static UserDevicesViewModel newInstance(UserDevicesScenario scenario,
      javax.inject.Provider<AnalyticsApi> analyticsProvider,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new UserDevicesViewModel(scenario, analyticsProvider, userSessionFeatureApi);
  }
}
