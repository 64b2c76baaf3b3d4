/*
 * Derives a TrackApi from the AnalyticsApi supplied by its provider, delegating to
 * SubscriptionsSellingModule.Companion.provideTrackApi.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class SubscriptionsSellingModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private SubscriptionsSellingModule_Companion_ProvideTrackApiFactory(
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  /**
   * Nothing is stored: every call resolves AnalyticsApi again and asks the module for a TrackApi.
   */
  @Override
  public TrackApi get() {
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static SubscriptionsSellingModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new SubscriptionsSellingModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  /**
   * Callable with an AnalyticsApi in hand; a null TrackApi from the module raises a
   * NullPointerException.
   */
  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsSellingModule.Companion.provideTrackApi(analyticsApi));
  }
}
