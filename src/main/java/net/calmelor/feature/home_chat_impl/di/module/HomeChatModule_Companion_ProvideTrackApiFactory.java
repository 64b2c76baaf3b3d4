/*
 * Provides the TrackApi used by the chat feature. It derives it from an AnalyticsApi through
 * HomeChatModule.Companion, fetching the AnalyticsApi from its provider on every get().
 */
package net.calmelor.feature.home_chat_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class HomeChatModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private HomeChatModule_Companion_ProvideTrackApiFactory(
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    // Resolving the provider here, rather than in create, means the analytics dependency is looked
    // up each time a TrackApi is requested.
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static HomeChatModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new HomeChatModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    // A null TrackApi from the module method throws at this point instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(HomeChatModule.Companion.provideTrackApi(analyticsApi));
  }
}
