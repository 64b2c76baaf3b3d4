/*
 * Creates YardIntercomSettingsViewModel objects for Dagger: four providers are captured by create,
 * and get() resolves the scenario, notifications and system utilities to values, forwards the
 * analytics provider unresolved, and calls newInstance to run the constructor.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.scenario.intercom.settings.YardIntercomSettingsScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.utils.NotificationsUtils;
import net.calmelor.library.core_common.utils.SystemUtils;

public final class YardIntercomSettingsViewModel_Factory implements Factory<YardIntercomSettingsViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<YardIntercomSettingsScenario> scenarioProvider;

  private final Provider<NotificationsUtils> notificationsUtilsProvider;

  private final Provider<SystemUtils> systemUtilsProvider;

  private YardIntercomSettingsViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<YardIntercomSettingsScenario> scenarioProvider,
      Provider<NotificationsUtils> notificationsUtilsProvider,
      Provider<SystemUtils> systemUtilsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.scenarioProvider = scenarioProvider;
    this.notificationsUtilsProvider = notificationsUtilsProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public YardIntercomSettingsViewModel get() {
    // The analytics provider goes through without get(), so resolving AnalyticsApi is left to the
    // view model; the other three are fetched on every call, and every call returns a fresh view
    // model.
    return newInstance(analyticsProvider, scenarioProvider.get(), notificationsUtilsProvider.get(), systemUtilsProvider.get());
  }

  public static YardIntercomSettingsViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<YardIntercomSettingsScenario> scenarioProvider,
      Provider<NotificationsUtils> notificationsUtilsProvider,
      Provider<SystemUtils> systemUtilsProvider) {
    return new YardIntercomSettingsViewModel_Factory(analyticsProvider, scenarioProvider, notificationsUtilsProvider, systemUtilsProvider);
  }

  /**
   * Argument order here must match the view model constructor: analytics first, then scenario,
   * notifications utilities and system utilities; the analytics argument accepts any
   * javax.inject.Provider.
   */
  public static YardIntercomSettingsViewModel newInstance(javax.inject.Provider<AnalyticsApi> analytics,
      YardIntercomSettingsScenario scenario, NotificationsUtils notificationsUtils,
      SystemUtils systemUtils) {
    return new YardIntercomSettingsViewModel(analytics, scenario, notificationsUtils, systemUtils);
  }
}
