/*
 * Fills the widgetFeatureApi field of an already constructed ScreenReceiver rather than building
 * one. injectMembers resolves the provider and delegates to the static injectWidgetFeatureApi,
 * which writes the field.
 */
package com.calmelor.lk.receivers;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.widget_api.WidgetFeatureApi;

public final class ScreenReceiver_MembersInjector implements MembersInjector<ScreenReceiver> {
  private final Provider<WidgetFeatureApi> widgetFeatureApiProvider;

  private ScreenReceiver_MembersInjector(Provider<WidgetFeatureApi> widgetFeatureApiProvider) {
    this.widgetFeatureApiProvider = widgetFeatureApiProvider;
  }

  @Override public void injectMembers(ScreenReceiver instance) {
    injectWidgetFeatureApi(instance, widgetFeatureApiProvider.get());
  }

  public static MembersInjector<ScreenReceiver> create(Provider<WidgetFeatureApi> widgetFeatureApiProvider) {
    return new ScreenReceiver_MembersInjector(widgetFeatureApiProvider);
  }

  public static void injectWidgetFeatureApi(ScreenReceiver instance, WidgetFeatureApi widgetFeatureApi) {
    // This is a plain field assignment, so the field must be visible from this package, and the
    // given value is stored as is, null included.
    instance.widgetFeatureApi = widgetFeatureApi;
  }
}
