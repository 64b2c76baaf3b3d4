/*
 * Builds a ParkingTrackApiService from a ParkingTrackRequestConfig through MonitoringModule. The
 * config arrives through a Provider, so a Factory of ParkingTrackRequestConfig can feed it, such
 * as the track HTTP module factory in this package. Each get resolves the config first. It then
 * passes the module and config to the static helper, which throws if the module returns null.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.ParkingTrackApiService;
import net.calmelor.feature.parking_impl.core.api.ParkingTrackRequestConfig;

public final class MonitoringModule_ProvideTrackApiServiceFactory implements Factory<ParkingTrackApiService> {
  private final MonitoringModule module;

  /**
   * This is resolved on each get rather than at construction, so the config is obtained only when
   * a service is requested.
   */
  private final Provider<ParkingTrackRequestConfig> requestConfigProvider;

  private MonitoringModule_ProvideTrackApiServiceFactory(MonitoringModule module,
      Provider<ParkingTrackRequestConfig> requestConfigProvider) {
    this.module = module;
    this.requestConfigProvider = requestConfigProvider;
  }

  @Override
  public ParkingTrackApiService get() {
    // Each call builds a service from whatever the config provider returns at that moment.
    return provideTrackApiService(module, requestConfigProvider.get());
  }

  public static MonitoringModule_ProvideTrackApiServiceFactory create(MonitoringModule module,
      Provider<ParkingTrackRequestConfig> requestConfigProvider) {
    return new MonitoringModule_ProvideTrackApiServiceFactory(module, requestConfigProvider);
  }

  public static ParkingTrackApiService provideTrackApiService(MonitoringModule instance,
      ParkingTrackRequestConfig requestConfig) {
    // A null service from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackApiService(requestConfig));
  }
}
