/*
 * Produces the ParkingTrackRequestConfig that the track API service factory consumes, by passing
 * an OkHttpClient to MonitoringModule.provideTrackHttpModule. Control runs from get to
 * okHttpClientProvider.get, then to the static provideTrackHttpModule and the module method, with
 * a null check on the way out. It holds only the module and the client provider, both fixed at
 * create.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.ParkingTrackRequestConfig;

import okhttp3.OkHttpClient;

public final class MonitoringModule_ProvideTrackHttpModuleFactory implements Factory<ParkingTrackRequestConfig> {
  private final MonitoringModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private MonitoringModule_ProvideTrackHttpModuleFactory(MonitoringModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ParkingTrackRequestConfig get() {
    return provideTrackHttpModule(module, okHttpClientProvider.get());
  }

  public static MonitoringModule_ProvideTrackHttpModuleFactory create(MonitoringModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MonitoringModule_ProvideTrackHttpModuleFactory(module, okHttpClientProvider);
  }

  /**
   * Being static, this lets a caller that already holds a module and a client build the config
   * without a provider; the same null check applies.
   */
  public static ParkingTrackRequestConfig provideTrackHttpModule(MonitoringModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackHttpModule(okHttpClient));
  }
}
