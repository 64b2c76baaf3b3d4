/*
 * Builds a SmartSocketApiService from the NetworkClientApi. It reads the client from its provider
 * and passes it to the module's companion method; a null result throws instead of being returned.
 */
package net.calmelor.feature.smart_sockets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.api.SmartSocketApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class SmartSocketModule_Companion_ProvideSmartSocketApiServiceFactory implements Factory<SmartSocketApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private SmartSocketModule_Companion_ProvideSmartSocketApiServiceFactory(Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SmartSocketApiService get() {
    // The client is read only when a service is asked for, and each get() calls the module again,
    // so this factory keeps no service.
    return provideSmartSocketApiService(httpClientProvider.get());
  }

  public static SmartSocketModule_Companion_ProvideSmartSocketApiServiceFactory create(Provider<NetworkClientApi> httpClientProvider) {
    return new SmartSocketModule_Companion_ProvideSmartSocketApiServiceFactory(httpClientProvider);
  }

  /**
   * Static entry point for callers that already hold a NetworkClientApi, with the same null
   * rejection as get().
   */
  public static SmartSocketApiService provideSmartSocketApiService(NetworkClientApi httpClient) {
    return Preconditions.checkNotNullFromProvides(SmartSocketModule.Companion.provideSmartSocketApiService(httpClient));
  }
}
