/*
 * Builds YardGetIntercomAccessViewModel from analytics, an invite activation scenario and a
 * resource extension. get resolves the scenario and resource providers immediately but forwards
 * the analytics provider unresolved, matching the javax.inject.Provider parameter of newInstance.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.getaccess;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.yard_impl.domain.scenario.intercom.activateinvite.YardActivateInviteScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class YardGetIntercomAccessViewModel_Factory implements Factory<YardGetIntercomAccessViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<YardActivateInviteScenario> activateProvider;

  /**
   * Despite its name, this field is a provider of ResourceProvider.Extension; newInstance receives
   * the resolved extension under the same name.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private YardGetIntercomAccessViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<YardActivateInviteScenario> activateProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.activateProvider = activateProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public YardGetIntercomAccessViewModel get() {
    // Each call builds a fresh view model and asks the scenario and resource providers again.
    return newInstance(analyticsProvider, activateProvider.get(), resourceProvider.get());
  }

  public static YardGetIntercomAccessViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<YardActivateInviteScenario> activateProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new YardGetIntercomAccessViewModel_Factory(analyticsProvider, activateProvider, resourceProvider);
  }

  /**
   * Parameter names mirror the fields, so activateProvider and resourceProvider here are already
   * resolved objects, not providers.
   */
  public static YardGetIntercomAccessViewModel newInstance(
      javax.inject.Provider<AnalyticsApi> analyticsProvider,
      YardActivateInviteScenario activateProvider,
      ResourceProvider.Extension resourceProvider) {
    return new YardGetIntercomAccessViewModel(analyticsProvider, activateProvider, resourceProvider);
  }
}
