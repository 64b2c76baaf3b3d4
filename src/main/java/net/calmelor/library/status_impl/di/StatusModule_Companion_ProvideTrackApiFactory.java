/*
 * Supplies a TrackApi by passing an AnalyticsApi to StatusModule.Companion.provideTrackApi. get
 * reads the AnalyticsApi from the stored provider on every call and caches nothing.
 */
package net.calmelor.library.status_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private StatusModule_Companion_ProvideTrackApiFactory(
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static StatusModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new StatusModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  // checkNotNullFromProvides turns a null TrackApi from the module method into an immediate
  // exception.
  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    return Preconditions.checkNotNullFromProvides(StatusModule.Companion.provideTrackApi(analyticsApi));
  }
}
