/*
 * Builds ParkingEventUtils from an Android Context and an AnalyticsApi source, with create keeping
 * providers for both and newInstance taking a ready Context plus a provider.
 */
package net.calmelor.feature.parking_impl.ui.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class ParkingEventUtils_Factory implements Factory<ParkingEventUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private ParkingEventUtils_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only the Context is resolved here; the AnalyticsApi provider is passed through unresolved, so
   * ParkingEventUtils receives the provider itself and no AnalyticsApi is obtained when it is
   * built.
   */
  @Override
  public ParkingEventUtils get() {
    return new ParkingEventUtils(contextProvider.get(), analyticsProvider);
  }

  public static ParkingEventUtils_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new ParkingEventUtils_Factory(contextProvider, analyticsProvider);
  }

  public static ParkingEventUtils newInstance(Context context,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new ParkingEventUtils(context, analyticsProvider);
  }
}
