/*
 * Supplies ParkingScreenAnalytics objects to Dagger from two providers, one for a
 * ParkingTrackApiService and one for an AppConfig. Each get call reads both providers, tracking
 * service first, and builds a new analytics object from them through newInstance.
 */
package net.calmelor.feature.parking_impl.core.events.screens;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.ParkingTrackApiService;
import net.calmelor.library.core_config.AppConfig;

public final class ParkingScreenAnalytics_Factory implements Factory<ParkingScreenAnalytics> {
  private final Provider<ParkingTrackApiService> trackApiServiceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private ParkingScreenAnalytics_Factory(
      Provider<ParkingTrackApiService> trackApiServiceProvider,
      Provider<AppConfig> appConfigProvider) {
    this.trackApiServiceProvider = trackApiServiceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ParkingScreenAnalytics get() {
    // Both providers are asked for a value on every call. The argument order must match the
    // ParkingScreenAnalytics constructor, which takes the tracking service before the config.
    return newInstance(trackApiServiceProvider.get(), appConfigProvider.get());
  }

  public static ParkingScreenAnalytics_Factory create(
      Provider<ParkingTrackApiService> trackApiServiceProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ParkingScreenAnalytics_Factory(trackApiServiceProvider, appConfigProvider);
  }

  /**
   * Lets callers build the object from instances they already hold, without going through the
   * providers.
   */
  public static ParkingScreenAnalytics newInstance(ParkingTrackApiService trackApiService,
      AppConfig appConfig) {
    return new ParkingScreenAnalytics(trackApiService, appConfig);
  }
}
