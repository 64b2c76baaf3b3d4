/*
 * Sets the four injected fields of an IntercomSingleWidget in the same way as the list widget's
 * injector. It takes a SingleWidgetScenario and writes the configurator into a field named
 * visibilityConfigurator. create() stores the providers, and injectMembers() resolves each
 * provider once per call and assigns the result. Injecting the same widget twice therefore
 * replaces every field with freshly resolved values. The static helpers assign a single field from
 * an object that is already resolved.
 */
package net.calmelor.feature.widget_impl.intercom;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.widget_impl.intercom.data.handlers.IntercomOpenNotifyHandler;
import net.calmelor.feature.widget_impl.intercom.domain.scenario.SingleWidgetScenario;
import net.calmelor.feature.widget_impl.intercom.presenter.fragments.IntercomWidgetsVisibilityConfigurator;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class IntercomSingleWidget_MembersInjector
    implements MembersInjector<IntercomSingleWidget> {
  private final Provider<SingleWidgetScenario> scenarioProvider;

  private final Provider<IntercomWidgetsVisibilityConfigurator> visibilityConfiguratorProvider;

  private final Provider<IntercomOpenNotifyHandler> intercomOpenNotifyHandlerProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Only create() calls this. It keeps the provider references without calling them, so building
   * the injector resolves no dependency.
   */
  private IntercomSingleWidget_MembersInjector(
      Provider<SingleWidgetScenario> scenarioProvider,
      Provider<IntercomWidgetsVisibilityConfigurator> visibilityConfiguratorProvider,
      Provider<IntercomOpenNotifyHandler> intercomOpenNotifyHandlerProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.scenarioProvider = scenarioProvider;
    this.visibilityConfiguratorProvider = visibilityConfiguratorProvider;
    this.intercomOpenNotifyHandlerProvider = intercomOpenNotifyHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(IntercomSingleWidget instance) {
    // Order matters only when something fails. A provider that throws leaves the later fields
    // untouched, while the earlier ones are already replaced.
    instance.scenario = scenarioProvider.get();
    instance.visibilityConfigurator = visibilityConfiguratorProvider.get();
    instance.intercomOpenNotifyHandler = intercomOpenNotifyHandlerProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<IntercomSingleWidget> create(
      Provider<SingleWidgetScenario> scenarioProvider,
      Provider<IntercomWidgetsVisibilityConfigurator> visibilityConfiguratorProvider,
      Provider<IntercomOpenNotifyHandler> intercomOpenNotifyHandlerProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new IntercomSingleWidget_MembersInjector(
        scenarioProvider,
        visibilityConfiguratorProvider,
        intercomOpenNotifyHandlerProvider,
        analyticsProvider);
  }

  public static void injectScenario(
      IntercomSingleWidget instance, SingleWidgetScenario scenario) {
    instance.scenario = scenario;
  }

  /**
   * The field written here is visibilityConfigurator, not configurator as in the list widget.
   * Renaming the widget field means changing this method and injectMembers to match.
   */
  public static void injectVisibilityConfigurator(
      IntercomSingleWidget instance, IntercomWidgetsVisibilityConfigurator visibilityConfigurator) {
    instance.visibilityConfigurator = visibilityConfigurator;
  }

  public static void injectIntercomOpenNotifyHandler(
      IntercomSingleWidget instance, IntercomOpenNotifyHandler intercomOpenNotifyHandler) {
    instance.intercomOpenNotifyHandler = intercomOpenNotifyHandler;
  }

  public static void injectAnalytics(IntercomSingleWidget instance, AnalyticsApi analytics) {
    instance.analytics = analytics;
  }
}
