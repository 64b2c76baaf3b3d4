/*
 * Wires CoreClickHouseAnalytics from a TrackApiService, a DeviceInfo and a Gson instance. create
 * stores the three providers. get resolves each one at call time and passes them to newInstance,
 * which calls the constructor, so every get results in a new analytics object.
 */
package net.calmelor.library.core_analytics.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;

public final class CoreClickHouseAnalytics_Factory implements Factory<CoreClickHouseAnalytics> {
  private final Provider<TrackApiService> trackApiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Gson> gsonProvider;

  private CoreClickHouseAnalytics_Factory(Provider<TrackApiService> trackApiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<Gson> gsonProvider) {
    this.trackApiServiceProvider = trackApiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CoreClickHouseAnalytics get() {
    // Resolution happens per call, so whether the Gson or DeviceInfo is shared depends entirely on
    // how those providers are scoped.
    return newInstance(trackApiServiceProvider.get(), deviceInfoProvider.get(), gsonProvider.get());
  }

  public static CoreClickHouseAnalytics_Factory create(
      Provider<TrackApiService> trackApiServiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Gson> gsonProvider) {
    return new CoreClickHouseAnalytics_Factory(trackApiServiceProvider, deviceInfoProvider, gsonProvider);
  }

  public static CoreClickHouseAnalytics newInstance(TrackApiService trackApiService,
      DeviceInfo deviceInfo, Gson gson) {
    return new CoreClickHouseAnalytics(trackApiService, deviceInfo, gson);
  }
}
