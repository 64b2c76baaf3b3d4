/*
 * Produces a TrackApi from an AnalyticsApi by resolving the AnalyticsApi from its provider and
 * delegating to the companion module method, rejecting a null result.
 */
package net.calmelor.feature.yard_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class YardModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private YardModule_Companion_ProvideTrackApiFactory(Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    // Nothing is cached, so each get() resolves AnalyticsApi and calls the module method again.
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static YardModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new YardModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  /**
   * Can also be called directly with an already resolved AnalyticsApi.
   */
  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    return Preconditions.checkNotNullFromProvides(YardModule.Companion.provideTrackApi(analyticsApi));
  }
}
