/*
 * Supplies a TrackApi taken from AnalyticsApi. Each get() resolves the AnalyticsApi provider and
 * forwards the result to SynchronizationModule.Companion.provideTrackApi. The static method does
 * the same for a caller that already holds an AnalyticsApi.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private SynchronizationModule_Companion_ProvideTrackApiFactory(
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    // This factory holds no TrackApi; every call goes back through the provider.
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static SynchronizationModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new SynchronizationModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    // A null TrackApi from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.provideTrackApi(analyticsApi));
  }
}
