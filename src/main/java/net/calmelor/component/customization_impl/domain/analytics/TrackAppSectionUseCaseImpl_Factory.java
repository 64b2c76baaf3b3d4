/*
 * Produces TrackAppSectionUseCaseImpl objects, each built around an AnalyticsApi drawn from the
 * stored provider at the moment get runs.
 */
package net.calmelor.component.customization_impl.domain.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class TrackAppSectionUseCaseImpl_Factory implements Factory<TrackAppSectionUseCaseImpl> {
  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * The constructor is private; callers go through create, which returns a new factory every time
   * rather than a shared one.
   */
  private TrackAppSectionUseCaseImpl_Factory(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackAppSectionUseCaseImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static TrackAppSectionUseCaseImpl_Factory create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new TrackAppSectionUseCaseImpl_Factory(analyticsProvider);
  }

  public static TrackAppSectionUseCaseImpl newInstance(AnalyticsApi analytics) {
    return new TrackAppSectionUseCaseImpl(analytics);
  }
}
