/*
 * Fills the four injectable fields of an IntercomListWidget from Dagger providers. create() wraps
 * the providers once, and injectMembers() then pulls a value from each provider and writes it
 * straight into the widget's fields, in the order scenario, configurator, notify handler,
 * analytics. The static inject methods each set one field from a value the caller has already
 * resolved.
 */
package net.calmelor.feature.widget_impl.intercom;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.widget_impl.intercom.data.handlers.IntercomOpenNotifyHandler;
import net.calmelor.feature.widget_impl.intercom.domain.scenario.ListWidgetScenario;
import net.calmelor.feature.widget_impl.intercom.presenter.fragments.IntercomWidgetsVisibilityConfigurator;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class IntercomListWidget_MembersInjector implements MembersInjector<IntercomListWidget> {
  private final Provider<ListWidgetScenario> scenarioProvider;

  private final Provider<IntercomWidgetsVisibilityConfigurator> configuratorProvider;

  private final Provider<IntercomOpenNotifyHandler> intercomOpenNotifyHandlerProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Private, so instances come only through create(). The providers are held but not resolved, so
   * nothing is fetched until injectMembers runs.
   */
  private IntercomListWidget_MembersInjector(Provider<ListWidgetScenario> scenarioProvider,
      Provider<IntercomWidgetsVisibilityConfigurator> configuratorProvider,
      Provider<IntercomOpenNotifyHandler> intercomOpenNotifyHandlerProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.scenarioProvider = scenarioProvider;
    this.configuratorProvider = configuratorProvider;
    this.intercomOpenNotifyHandlerProvider = intercomOpenNotifyHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(IntercomListWidget instance) {
    // Each get() runs at injection time. If one throws, the fields assigned above it stay set and
    // the fields below it keep their previous values.
    instance.scenario = scenarioProvider.get();
    instance.configurator = configuratorProvider.get();
    instance.intercomOpenNotifyHandler = intercomOpenNotifyHandlerProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<IntercomListWidget> create(
      Provider<ListWidgetScenario> scenarioProvider,
      Provider<IntercomWidgetsVisibilityConfigurator> configuratorProvider,
      Provider<IntercomOpenNotifyHandler> intercomOpenNotifyHandlerProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return
        new IntercomListWidget_MembersInjector(
            scenarioProvider, configuratorProvider, intercomOpenNotifyHandlerProvider, analyticsProvider);
  }

  /**
   * Writes the field directly, so the widget's fields must stay visible to this package. Making
   * them private would break this method and injectMembers.
   */
  public static void injectScenario(IntercomListWidget instance, ListWidgetScenario scenario) {
    instance.scenario = scenario;
  }

  public static void injectConfigurator(
      IntercomListWidget instance, IntercomWidgetsVisibilityConfigurator configurator) {
    instance.configurator = configurator;
  }

  public static void injectIntercomOpenNotifyHandler(
      IntercomListWidget instance, IntercomOpenNotifyHandler intercomOpenNotifyHandler) {
    instance.intercomOpenNotifyHandler = intercomOpenNotifyHandler;
  }

  public static void injectAnalytics(IntercomListWidget instance, AnalyticsApi analytics) {
    instance.analytics = analytics;
  }
}
