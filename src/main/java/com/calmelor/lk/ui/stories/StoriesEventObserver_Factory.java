/*
 * Builds StoriesEventObserver objects from two providers, one for the stories tracking API service
 * and one for analytics. Each get call resolves both, in that order, and passes the values to
 * newInstance, which forwards them to the observer constructor in the same order.
 */
package com.calmelor.lk.ui.stories;

import com.calmelor.lk.api.TrackStoriesApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class StoriesEventObserver_Factory implements Factory<StoriesEventObserver> {
  private final Provider<TrackStoriesApiService> trackStoriesApiServiceProvider;

  /**
   * Typed as AnalyticsApi, the same type the order info view model receives, though here the value
   * is resolved before construction.
   */
  private final Provider<AnalyticsApi> fbAnalyticsProvider;

  private StoriesEventObserver_Factory(
      Provider<TrackStoriesApiService> trackStoriesApiServiceProvider,
      Provider<AnalyticsApi> fbAnalyticsProvider) {
    this.trackStoriesApiServiceProvider = trackStoriesApiServiceProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
  }

  @Override
  public StoriesEventObserver get() {
    return newInstance(trackStoriesApiServiceProvider.get(), fbAnalyticsProvider.get());
  }

  public static StoriesEventObserver_Factory create(
      Provider<TrackStoriesApiService> trackStoriesApiServiceProvider,
      Provider<AnalyticsApi> fbAnalyticsProvider) {
    return new StoriesEventObserver_Factory(trackStoriesApiServiceProvider, fbAnalyticsProvider);
  }

  public static StoriesEventObserver newInstance(TrackStoriesApiService trackStoriesApiService,
      AnalyticsApi fbAnalytics) {
    return new StoriesEventObserver(trackStoriesApiService, fbAnalytics);
  }
}
