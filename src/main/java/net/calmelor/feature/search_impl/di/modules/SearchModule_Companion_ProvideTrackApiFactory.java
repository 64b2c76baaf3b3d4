/*
 * Yields a TrackApi that SearchModule.Companion.provideTrackApi derives from an AnalyticsApi.
 * get() resolves the AnalyticsApi provider on each call and passes it to the static
 * provideTrackApi.
 */
package net.calmelor.feature.search_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class SearchModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> apiProvider;

  private SearchModule_Companion_ProvideTrackApiFactory(Provider<AnalyticsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TrackApi get() {
    return provideTrackApi(apiProvider.get());
  }

  public static SearchModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> apiProvider) {
    return new SearchModule_Companion_ProvideTrackApiFactory(apiProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null.
   */
  public static TrackApi provideTrackApi(AnalyticsApi api) {
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.provideTrackApi(api));
  }
}
