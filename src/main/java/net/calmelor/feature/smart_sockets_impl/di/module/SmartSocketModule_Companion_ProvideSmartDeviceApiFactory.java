/*
 * Builds a SmartDevicesApiService from the NetworkClientApi. It reads the client from its provider
 * and passes it to the module's companion method, whose result must not be null.
 */
package net.calmelor.feature.smart_sockets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.api.SmartDevicesApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class SmartSocketModule_Companion_ProvideSmartDeviceApiFactory implements Factory<SmartDevicesApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private SmartSocketModule_Companion_ProvideSmartDeviceApiFactory(Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SmartDevicesApiService get() {
    // The client is fetched from its provider each time, and the module is called again, so this
    // factory caches no service.
    return provideSmartDeviceApi(httpClientProvider.get());
  }

  public static SmartSocketModule_Companion_ProvideSmartDeviceApiFactory create(Provider<NetworkClientApi> httpClientProvider) {
    return new SmartSocketModule_Companion_ProvideSmartDeviceApiFactory(httpClientProvider);
  }

  /**
   * Static entry point for callers that already hold a NetworkClientApi; a null service from the
   * module throws.
   */
  public static SmartDevicesApiService provideSmartDeviceApi(NetworkClientApi httpClient) {
    return Preconditions.checkNotNullFromProvides(SmartSocketModule.Companion.provideSmartDeviceApi(httpClient));
  }
}
