/*
 * Supplies FreeWifiApiService instances to the dependency graph. Each get() call pulls a
 * NetworkClientApi from the stored provider and hands it to the companion's
 * provideFreeWifiApiService. The static method then checks that result for null before returning
 * it. Instances of this factory come only from create, because the constructor is private.
 */
package net.calmelor.feature.free_wifi_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.free_wifi_impl.api.FreeWifiApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class FreeWifiModule_Companion_ProvideFreeWifiApiServiceFactory implements Factory<FreeWifiApiService> {
  private final Provider<NetworkClientApi> httpClientFactoryProvider;

  private FreeWifiModule_Companion_ProvideFreeWifiApiServiceFactory(Provider<NetworkClientApi> httpClientFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public FreeWifiApiService get() {
    // The client is read from its provider on every call, so whether two calls share a service
    // depends on that provider and on the module method.
    return provideFreeWifiApiService(httpClientFactoryProvider.get());
  }

  public static FreeWifiModule_Companion_ProvideFreeWifiApiServiceFactory create(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    return new FreeWifiModule_Companion_ProvideFreeWifiApiServiceFactory(httpClientFactoryProvider);
  }

  public static FreeWifiApiService provideFreeWifiApiService(NetworkClientApi httpClientFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service fails
    // here and not at some later use.
    return Preconditions.checkNotNullFromProvides(FreeWifiModule.Companion.provideFreeWifiApiService(httpClientFactory));
  }
}
