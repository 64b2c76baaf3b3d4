/*
 * Derives a TrackApi from the AnalyticsApi for the cinema feature, resolving the AnalyticsApi
 * provider on each get() and routing it through CinemaModule.Companion.provideTrackApi.
 */
package net.calmelor.feature.cinema_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class CinemaModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> apiProvider;

  private CinemaModule_Companion_ProvideTrackApiFactory(Provider<AnalyticsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TrackApi get() {
    return provideTrackApi(apiProvider.get());
  }

  public static CinemaModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> apiProvider) {
    return new CinemaModule_Companion_ProvideTrackApiFactory(apiProvider);
  }

  public static TrackApi provideTrackApi(AnalyticsApi api) {
    // Dagger's null check turns a null TrackApi into an immediate NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(CinemaModule.Companion.provideTrackApi(api));
  }
}
