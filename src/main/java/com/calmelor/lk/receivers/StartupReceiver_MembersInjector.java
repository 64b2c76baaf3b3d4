/*
 * Sets the widget and yard feature API fields on an existing StartupReceiver instance. create
 * stores one provider per field. injectMembers resolves each provider in turn and passes the
 * result to a static setter that assigns the field directly.
 */
package com.calmelor.lk.receivers;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.widget_api.WidgetFeatureApi;
import net.calmelor.feature.yard_api.YardFeatureApi;

public final class StartupReceiver_MembersInjector implements MembersInjector<StartupReceiver> {
  private final Provider<WidgetFeatureApi> widgetFeatureApiProvider;

  private final Provider<YardFeatureApi> yardFeatureApiProvider;

  private StartupReceiver_MembersInjector(
      Provider<WidgetFeatureApi> widgetFeatureApiProvider,
      Provider<YardFeatureApi> yardFeatureApiProvider) {
    this.widgetFeatureApiProvider = widgetFeatureApiProvider;
    this.yardFeatureApiProvider = yardFeatureApiProvider;
  }

  @Override public void injectMembers(StartupReceiver instance) {
    // The widget API is resolved and set before the yard API. If the widget provider throws, the
    // yard field is left unassigned.
    injectWidgetFeatureApi(instance, widgetFeatureApiProvider.get());
    injectYardFeatureApi(instance, yardFeatureApiProvider.get());
  }

  public static MembersInjector<StartupReceiver> create(Provider<WidgetFeatureApi> widgetFeatureApiProvider, Provider<YardFeatureApi> yardFeatureApiProvider) {
    return new StartupReceiver_MembersInjector(widgetFeatureApiProvider, yardFeatureApiProvider);
  }

  public static void injectWidgetFeatureApi(StartupReceiver instance, WidgetFeatureApi widgetFeatureApi) {
    instance.widgetFeatureApi = widgetFeatureApi;
  }

  /**
   * Each static setter is public and independent, so a caller can assign one field without
   * touching the other.
   */
  public static void injectYardFeatureApi(StartupReceiver instance, YardFeatureApi yardFeatureApi) {
    instance.yardFeatureApi = yardFeatureApi;
  }
}
