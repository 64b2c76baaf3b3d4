/*
 * Hands an existing PreviewVideoFragment its analytics dependency, so the fragment can be created
 * by the platform and filled in afterwards. injectMembers routes the stored provider through the
 * static injectAnalytics.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.preview_screen;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PreviewVideoFragment_MembersInjector implements MembersInjector<PreviewVideoFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private PreviewVideoFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PreviewVideoFragment instance) {
    injectAnalytics(instance, analyticsProvider);
  }

  public static MembersInjector<PreviewVideoFragment> create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new PreviewVideoFragment_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(PreviewVideoFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    // The fragment receives the provider, not a resolved AnalyticsApi, and resolving it is left to
    // the fragment.
    instance.analytics = analytics;
  }
}
