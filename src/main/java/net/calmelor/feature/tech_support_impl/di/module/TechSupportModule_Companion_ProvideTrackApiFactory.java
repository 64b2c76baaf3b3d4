/*
 * Supplies a TrackApi by passing an AnalyticsApi to TechSupportModule.Companion.provideTrackApi.
 * The factory stores only the AnalyticsApi provider. Each get() resolves it and calls the
 * companion again, so the result is not cached here.
 */
package net.calmelor.feature.tech_support_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class TechSupportModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private TechSupportModule_Companion_ProvideTrackApiFactory(
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static TechSupportModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new TechSupportModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  /**
   * Rejects a null TrackApi from the companion with an exception instead of returning it.
   */
  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    return Preconditions.checkNotNullFromProvides(TechSupportModule.Companion.provideTrackApi(analyticsApi));
  }
}
