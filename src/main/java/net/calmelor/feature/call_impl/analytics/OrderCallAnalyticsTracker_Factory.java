/*
 * Builds OrderCallAnalyticsTracker objects for Dagger. create wraps a TrackApi provider once, and
 * each later get() asks that provider for a TrackApi and hands it to newInstance, which constructs
 * a fresh tracker.
 */
package net.calmelor.feature.call_impl.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.TrackApi;

public final class OrderCallAnalyticsTracker_Factory implements Factory<OrderCallAnalyticsTracker> {
  private final Provider<TrackApi> trackApiProvider;

  private OrderCallAnalyticsTracker_Factory(Provider<TrackApi> trackApiProvider) {
    this.trackApiProvider = trackApiProvider;
  }

  /**
   * Returns a new tracker on every call, since no instance is cached here.
   */
  @Override
  public OrderCallAnalyticsTracker get() {
    return newInstance(trackApiProvider.get());
  }

  public static OrderCallAnalyticsTracker_Factory create(Provider<TrackApi> trackApiProvider) {
    return new OrderCallAnalyticsTracker_Factory(trackApiProvider);
  }

  public static OrderCallAnalyticsTracker newInstance(TrackApi trackApi) {
    return new OrderCallAnalyticsTracker(trackApi);
  }
}
