/*
 * Builds a StoriesEventObserver by handing a TrackStoriesApiService and an AnalyticsApi to
 * provideEventModule on a held StoryModule object. get() resolves both providers in argument
 * order, tracking service first and analytics second, and then calls the static helper, which
 * rejects a null result.
 */
package com.calmelor.lk.di.module;

import com.calmelor.lk.api.TrackStoriesApiService;
import com.calmelor.lk.ui.stories.StoriesEventObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class StoryModule_ProvideEventModuleFactory implements Factory<StoriesEventObserver> {
  /**
   * A concrete module object that is fixed at creation. Its provideEventModule is an instance
   * method, so a different module passed to create() changes what is built.
   */
  private final StoryModule module;

  private final Provider<TrackStoriesApiService> trackStoriesApiServiceProvider;

  /**
   * Resolved only inside get(), after the tracking service provider has been queried.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private StoryModule_ProvideEventModuleFactory(StoryModule module,
      Provider<TrackStoriesApiService> trackStoriesApiServiceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.module = module;
    this.trackStoriesApiServiceProvider = trackStoriesApiServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StoriesEventObserver get() {
    // Both providers are queried on every call, and a new observer comes back from the module each
    // time, because nothing is memoized here.
    return provideEventModule(module, trackStoriesApiServiceProvider.get(), analyticsProvider.get());
  }

  public static StoryModule_ProvideEventModuleFactory create(StoryModule module,
      Provider<TrackStoriesApiService> trackStoriesApiServiceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    // create() only stores its arguments. No dependency is touched until get() is invoked.
    return new StoryModule_ProvideEventModuleFactory(module, trackStoriesApiServiceProvider, analyticsProvider);
  }

  public static StoriesEventObserver provideEventModule(StoryModule instance,
      TrackStoriesApiService trackStoriesApiService, AnalyticsApi analytics) {
    // A null observer from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventModule(trackStoriesApiService, analytics));
  }
}
