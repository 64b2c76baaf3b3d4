/*
 * Supplies NspkApiService by passing the NetworkClientApi from its provider to the provides method
 * on PayModule's companion object. It needs no module instance. Nothing is cached, so every get()
 * resolves the network API again and makes a new companion call.
 */
package net.calmelor.feature.pay_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.api.NspkApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class PayModule_Companion_ProvideNspkApiServiceFactory implements Factory<NspkApiService> {
  private final Provider<NetworkClientApi> httpClientFactoryProvider;

  private PayModule_Companion_ProvideNspkApiServiceFactory(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public NspkApiService get() {
    return provideNspkApiService(httpClientFactoryProvider.get());
  }

  public static PayModule_Companion_ProvideNspkApiServiceFactory create(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    return new PayModule_Companion_ProvideNspkApiServiceFactory(httpClientFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
   * so the service is never injected as null.
   */
  public static NspkApiService provideNspkApiService(NetworkClientApi httpClientFactory) {
    return Preconditions.checkNotNullFromProvides(PayModule.Companion.provideNspkApiService(httpClientFactory));
  }
}
