/*
 * Builds WidgetConfigureViewModel objects from four dependencies: a list-widget scenario, a
 * single-widget scenario, a resource extension and an analytics API. create stores one provider
 * per dependency. Each get() pulls a value from all four and forwards them through newInstance to
 * the view-model constructor, so every call yields a separate view model.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.fragments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.widget_impl.intercom.domain.scenario.ListWidgetScenario;
import net.calmelor.feature.widget_impl.intercom.domain.scenario.SingleWidgetScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class WidgetConfigureViewModel_Factory implements Factory<WidgetConfigureViewModel> {
  private final Provider<ListWidgetScenario> listScenarioProvider;

  private final Provider<SingleWidgetScenario> singleScenarioProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private WidgetConfigureViewModel_Factory(
      Provider<ListWidgetScenario> listScenarioProvider,
      Provider<SingleWidgetScenario> singleScenarioProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.listScenarioProvider = listScenarioProvider;
    this.singleScenarioProvider = singleScenarioProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Providers are read in constructor order: list, single, resource, analytics. The four types
   * differ, so passing arguments in the wrong order would not compile.
   */
  @Override
  public WidgetConfigureViewModel get() {
    return newInstance(
        listScenarioProvider.get(),
        singleScenarioProvider.get(),
        resourceProvider.get(),
        analyticsProvider.get());
  }

  /**
   * The providers are only stored here. None is called until get(), so building the factory never
   * triggers dependency creation.
   */
  public static WidgetConfigureViewModel_Factory create(
      Provider<ListWidgetScenario> listScenarioProvider,
      Provider<SingleWidgetScenario> singleScenarioProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new WidgetConfigureViewModel_Factory(listScenarioProvider, singleScenarioProvider, resourceProvider, analyticsProvider);
  }

  /** Proxies {@link WidgetConfigureViewModel#WidgetConfigureViewModel(ListWidgetScenario, SingleWidgetScenario, ResourceProvider.Extension, AnalyticsApi)}. */
  public static WidgetConfigureViewModel newInstance(
      ListWidgetScenario listScenario,
      SingleWidgetScenario singleScenario,
      ResourceProvider.Extension resourceProvider,
      AnalyticsApi analytics) {
    return new WidgetConfigureViewModel(listScenario, singleScenario, resourceProvider, analytics);
  }
}
