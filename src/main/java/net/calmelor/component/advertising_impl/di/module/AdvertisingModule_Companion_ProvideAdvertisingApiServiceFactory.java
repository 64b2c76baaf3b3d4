/*
 * Supplies an AdvertisingApiService for Dagger: get() pulls a NetworkClientApi from its provider
 * and hands it to AdvertisingModule.Companion.provideAdvertisingApiService.
 */
package net.calmelor.component.advertising_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.advertising_impl.data.api.AdvertisingApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class AdvertisingModule_Companion_ProvideAdvertisingApiServiceFactory implements Factory<AdvertisingApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private AdvertisingModule_Companion_ProvideAdvertisingApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AdvertisingApiService get() {
    // The client is resolved only when get() runs, and each call runs the module method again
    // rather than reusing an earlier result.
    return provideAdvertisingApiService(httpClientProvider.get());
  }

  public static AdvertisingModule_Companion_ProvideAdvertisingApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new AdvertisingModule_Companion_ProvideAdvertisingApiServiceFactory(httpClientProvider);
  }

  public static AdvertisingApiService provideAdvertisingApiService(NetworkClientApi httpClient) {
    // checkNotNullFromProvides throws if the module method returns null, so dependents never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(AdvertisingModule.Companion.provideAdvertisingApiService(httpClient));
  }
}
