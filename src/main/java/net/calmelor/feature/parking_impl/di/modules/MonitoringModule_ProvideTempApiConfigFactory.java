/*
 * Supplies a TempApiConfig to the dependency graph by passing an OkHttpClient to
 * MonitoringModule.provideTempApiConfig. The create method captures a module instance and a client
 * provider. Each get pulls a client from that provider and routes it through the static
 * provideTempApiConfig, which rejects a null result.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.api.TempApiConfig;

import okhttp3.OkHttpClient;

public final class MonitoringModule_ProvideTempApiConfigFactory implements Factory<TempApiConfig> {
  private final MonitoringModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Private, so instances are made only through create.
   */
  private MonitoringModule_ProvideTempApiConfigFactory(MonitoringModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TempApiConfig get() {
    // Nothing is cached here: every call invokes httpClientProvider.get() again and runs the
    // module method anew.
    return provideTempApiConfig(module, httpClientProvider.get());
  }

  public static MonitoringModule_ProvideTempApiConfigFactory create(MonitoringModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new MonitoringModule_ProvideTempApiConfigFactory(module, httpClientProvider);
  }

  public static TempApiConfig provideTempApiConfig(MonitoringModule instance,
      OkHttpClient httpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTempApiConfig(httpClient));
  }
}
