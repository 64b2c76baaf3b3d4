/*
 * Builds TrackApiImpl instances around an Analytics. Each get fetches the Analytics from the
 * provider and wraps it in a new TrackApiImpl. newInstance serves callers that already hold an
 * Analytics.
 */
package net.calmelor.library.core_analytics.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.Analytics;

public final class TrackApiImpl_Factory implements Factory<TrackApiImpl> {
  private final Provider<Analytics> nativeAnalyticsProvider;

  private TrackApiImpl_Factory(Provider<Analytics> nativeAnalyticsProvider) {
    this.nativeAnalyticsProvider = nativeAnalyticsProvider;
  }

  @Override
  public TrackApiImpl get() {
    return newInstance(nativeAnalyticsProvider.get());
  }

  public static TrackApiImpl_Factory create(Provider<Analytics> nativeAnalyticsProvider) {
    return new TrackApiImpl_Factory(nativeAnalyticsProvider);
  }

  public static TrackApiImpl newInstance(Analytics nativeAnalytics) {
    return new TrackApiImpl(nativeAnalytics);
  }
}
