/*
 * Provides a TrackApi that WidgetModule.Companion derives from an AnalyticsApi. get() calls
 * analyticsApiProvider.get() and forwards the result, so this class holds no TrackApi of its own,
 * and any reuse across calls depends on the provider and the module method.
 */
package net.calmelor.feature.widget_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class WidgetModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private WidgetModule_Companion_ProvideTrackApiFactory(
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static WidgetModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new WidgetModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  /**
   * A null TrackApi triggers a NullPointerException from checkNotNullFromProvides.
   */
  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.provideTrackApi(analyticsApi));
  }
}
