/*
 * Creates YardPermanentAccessViewModel instances from five providers. get resolves the scenario,
 * resource extension, dialog state builder and user session when it builds the view model. The
 * analytics provider itself is handed over, so the AnalyticsApi is fetched only when the view
 * model asks for it. create is the only way to build the factory, since its constructor is
 * private, and newInstance takes ready values for direct construction.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.yard_impl.domain.scenario.intercom.grantinvite.YardGrantInviteScenario;
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.grantinvite.GrantInviteStateBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardPermanentAccessViewModel_Factory implements Factory<YardPermanentAccessViewModel> {
  private final Provider<YardGrantInviteScenario> scenarioProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<GrantInviteStateBuilder> dialogStateBuilderProvider;

  private final Provider<UserSessionFeatureApi> userSessionProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get is called.
   */
  private YardPermanentAccessViewModel_Factory(Provider<YardGrantInviteScenario> scenarioProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<ResourceProvider.Extension> resourceProvider,
      Provider<GrantInviteStateBuilder> dialogStateBuilderProvider,
      Provider<UserSessionFeatureApi> userSessionProvider) {
    this.scenarioProvider = scenarioProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.dialogStateBuilderProvider = dialogStateBuilderProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public YardPermanentAccessViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order scenario,
    // resource extension, dialog state builder, user session. Analytics, in second place, is
    // passed without a get call.
    return newInstance(scenarioProvider.get(), analyticsProvider, resourceProvider.get(), dialogStateBuilderProvider.get(), userSessionProvider.get());
  }

  public static YardPermanentAccessViewModel_Factory create(
      Provider<YardGrantInviteScenario> scenarioProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<GrantInviteStateBuilder> dialogStateBuilderProvider,
      Provider<UserSessionFeatureApi> userSessionProvider) {
    return new YardPermanentAccessViewModel_Factory(scenarioProvider, analyticsProvider, resourceProvider, dialogStateBuilderProvider, userSessionProvider);
  }

  /**
   * Parameter order mirrors the view model constructor; analytics arrives as a
   * javax.inject.Provider rather than as an AnalyticsApi value.
   */
  public static YardPermanentAccessViewModel newInstance(YardGrantInviteScenario scenario,
      javax.inject.Provider<AnalyticsApi> analyticsProvider, ResourceProvider.Extension resourceProvider,
      GrantInviteStateBuilder dialogStateBuilder, UserSessionFeatureApi userSession) {
    return new YardPermanentAccessViewModel(scenario, analyticsProvider, resourceProvider, dialogStateBuilder, userSession);
  }
}
