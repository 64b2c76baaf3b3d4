/*
 * Creates YardAccessViewModel from four dependencies. get() resolves the access scenario,
 * AppInfoUtils and the parental-control API right away. It hands the analytics provider itself to
 * the view model, so AnalyticsApi is fetched only when the view model calls get() on it. create()
 * wraps the four providers, and newInstance is the static construction path used by get() and by
 * direct callers. Each get() makes a new view model, because nothing is cached.
 */
package net.calmelor.feature.yard_impl.presentation.access;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi;
import net.calmelor.feature.yard_impl.domain.scenario.auth.access.YardAccessScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.app_info.AppInfoUtils;

public final class YardAccessViewModel_Factory implements Factory<YardAccessViewModel> {
  private final Provider<YardAccessScenario> accessScenarioProvider;

  private final Provider<AppInfoUtils> appInfoUtilsProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ParentalControlFeatureApi> parentalControlFeatureApiProvider;

  /**
   * The constructor is private, so instances come only from create(). create() keeps the order
   * accessScenario, appInfoUtils, analytics, parentalControl.
   */
  private YardAccessViewModel_Factory(Provider<YardAccessScenario> accessScenarioProvider,
      Provider<AppInfoUtils> appInfoUtilsProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<ParentalControlFeatureApi> parentalControlFeatureApiProvider) {
    this.accessScenarioProvider = accessScenarioProvider;
    this.appInfoUtilsProvider = appInfoUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.parentalControlFeatureApiProvider = parentalControlFeatureApiProvider;
  }

  @Override
  public YardAccessViewModel get() {
    // analyticsProvider is passed unresolved. The dagger.internal Provider is accepted as the
    // javax.inject.Provider parameter, so the view model decides when to fetch AnalyticsApi.
    return newInstance(accessScenarioProvider.get(), appInfoUtilsProvider.get(), analyticsProvider, parentalControlFeatureApiProvider.get());
  }

  public static YardAccessViewModel_Factory create(
      Provider<YardAccessScenario> accessScenarioProvider,
      Provider<AppInfoUtils> appInfoUtilsProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ParentalControlFeatureApi> parentalControlFeatureApiProvider) {
    return new YardAccessViewModel_Factory(accessScenarioProvider, appInfoUtilsProvider, analyticsProvider, parentalControlFeatureApiProvider);
  }

  /**
   * Takes three resolved dependencies and one Provider, in the same order as the
   * YardAccessViewModel constructor.
   */
  public static YardAccessViewModel newInstance(YardAccessScenario accessScenario,
      AppInfoUtils appInfoUtils, javax.inject.Provider<AnalyticsApi> analytics, ParentalControlFeatureApi parentalControlFeatureApi) {
    return new YardAccessViewModel(accessScenario, appInfoUtils, analytics, parentalControlFeatureApi);
  }
}
