/*
 * Supplies a TrackApi built from AnalyticsApi. get() resolves AnalyticsApi and delegates to
 * HistoryModule.Companion.provideTrackApi, whose result must not be null.
 */
package net.calmelor.feature.history_call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class HistoryModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private HistoryModule_Companion_ProvideTrackApiFactory(
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    // The module method is called fresh on every get(). TrackApi is the type that
    // IntercomHistoryFragment receives through injectTrackApi.
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static HistoryModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new HistoryModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    // checkNotNullFromProvides turns a null return into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(HistoryModule.Companion.provideTrackApi(analyticsApi));
  }
}
