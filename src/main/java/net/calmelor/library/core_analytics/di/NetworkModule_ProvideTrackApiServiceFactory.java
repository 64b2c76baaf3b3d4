/*
 * Adapts NetworkModule.provideTrackApiService to Dagger's Factory interface. An instance made
 * through create holds the module and a client provider, and each get resolves a client and asks
 * the module again, with no caching. The static provideTrackApiService can be called directly with
 * a client in hand, and it rejects a null service returned by the module.
 */
package net.calmelor.library.core_analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.data.TrackApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class NetworkModule_ProvideTrackApiServiceFactory implements Factory<TrackApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClientApi> httpClientFactoryProvider;

  private NetworkModule_ProvideTrackApiServiceFactory(NetworkModule module,
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public TrackApiService get() {
    // A new client lookup and module call happen on every get, so any caching has to come from a
    // wrapper such as DoubleCheck.
    return provideTrackApiService(module, httpClientFactoryProvider.get());
  }

  public static NetworkModule_ProvideTrackApiServiceFactory create(NetworkModule module,
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    return new NetworkModule_ProvideTrackApiServiceFactory(module, httpClientFactoryProvider);
  }

  public static TrackApiService provideTrackApiService(NetworkModule instance,
      NetworkClientApi httpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackApiService(httpClientFactory));
  }
}
