/*
 * Builds SmartKeysApiService, which the RevokeHashImpl and StartYardAuthImpl factories in this
 * package take as input, from a NetworkClientApi. create stores the Provider under the name
 * httpClientFactoryProvider. get resolves it and passes the result to
 * TransportCardModule.Companion.provideSmartKeysApiService.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class TransportCardModule_Companion_ProvideSmartKeysApiServiceFactory implements Factory<SmartKeysApiService> {
  private final Provider<NetworkClientApi> httpClientFactoryProvider;

  private TransportCardModule_Companion_ProvideSmartKeysApiServiceFactory(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public SmartKeysApiService get() {
    // The Provider is resolved again on each get. Whether one service is shared depends on the
    // Provider passed to create, since this class keeps nothing.
    return provideSmartKeysApiService(httpClientFactoryProvider.get());
  }

  public static TransportCardModule_Companion_ProvideSmartKeysApiServiceFactory create(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    return new TransportCardModule_Companion_ProvideSmartKeysApiServiceFactory(httpClientFactoryProvider);
  }

  public static SmartKeysApiService provideSmartKeysApiService(NetworkClientApi httpClientFactory) {
    // A null return from the companion method throws a NullPointerException here instead of
    // reaching the services that depend on it.
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideSmartKeysApiService(httpClientFactory));
  }
}
