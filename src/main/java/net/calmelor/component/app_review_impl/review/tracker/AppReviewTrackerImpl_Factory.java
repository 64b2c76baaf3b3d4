/*
 * Builds AppReviewTrackerImpl objects for Dagger, creating a new tracker on every get(). Unlike a
 * factory that resolves its inputs first, get() passes the AnalyticsApi provider itself into the
 * tracker, so the tracker decides when to obtain the analytics instance.
 */
package net.calmelor.component.app_review_impl.review.tracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class AppReviewTrackerImpl_Factory implements Factory<AppReviewTrackerImpl> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private AppReviewTrackerImpl_Factory(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppReviewTrackerImpl get() {
    return newInstance(analyticsProvider);
  }

  public static AppReviewTrackerImpl_Factory create(Provider<AnalyticsApi> analyticsProvider) {
    return new AppReviewTrackerImpl_Factory(analyticsProvider);
  }

  public static AppReviewTrackerImpl newInstance(
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new AppReviewTrackerImpl(analyticsProvider);
  }
}
