/*
 * Supplies a TrackApi derived from an AnalyticsApi through
 * PromotionsModule.Companion.provideTrackApi. The AnalyticsApi provider is resolved inside get, so
 * a new module call happens on each request and no TrackApi is stored here.
 */
package net.calmelor.feature.promotions_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class PromotionsModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private PromotionsModule_Companion_ProvideTrackApiFactory(
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static PromotionsModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new PromotionsModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  /**
   * A null TrackApi from the module raises a NullPointerException here instead of being handed on.
   */
  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.provideTrackApi(analyticsApi));
  }
}
