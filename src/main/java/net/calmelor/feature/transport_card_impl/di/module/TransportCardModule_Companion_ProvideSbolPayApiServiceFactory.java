/*
 * Creates SbolPayApiService from a NetworkClientApi. The Provider given to create is kept as
 * httpClientFactoryProvider, and each get resolves it and hands the NetworkClientApi to
 * TransportCardModule.Companion.provideSbolPayApiService.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.api.SbolPayApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class TransportCardModule_Companion_ProvideSbolPayApiServiceFactory implements Factory<SbolPayApiService> {
  private final Provider<NetworkClientApi> httpClientFactoryProvider;

  private TransportCardModule_Companion_ProvideSbolPayApiServiceFactory(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public SbolPayApiService get() {
    // The NetworkClientApi is fetched on every call, and no service is stored in this class.
    return provideSbolPayApiService(httpClientFactoryProvider.get());
  }

  public static TransportCardModule_Companion_ProvideSbolPayApiServiceFactory create(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    return new TransportCardModule_Companion_ProvideSbolPayApiServiceFactory(httpClientFactoryProvider);
  }

  public static SbolPayApiService provideSbolPayApiService(NetworkClientApi httpClientFactory) {
    // A null service from the companion method becomes a NullPointerException at this point, so
    // injected code never sees null.
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideSbolPayApiService(httpClientFactory));
  }
}
