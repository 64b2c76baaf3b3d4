/*
 * Supplies PayApiService by passing the NetworkClientApi from its provider to the provides method
 * on PayModule's companion object. This is the same input the NSPK service factory uses. Every
 * get() resolves the network API and calls the companion again, with nothing cached in this class.
 */
package net.calmelor.feature.pay_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.api.PayApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class PayModule_Companion_ProvidePayApiServiceFactory implements Factory<PayApiService> {
  private final Provider<NetworkClientApi> httpClientFactoryProvider;

  private PayModule_Companion_ProvidePayApiServiceFactory(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public PayApiService get() {
    return providePayApiService(httpClientFactoryProvider.get());
  }

  public static PayModule_Companion_ProvidePayApiServiceFactory create(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    return new PayModule_Companion_ProvidePayApiServiceFactory(httpClientFactoryProvider);
  }

  /**
   * A null service from the companion method fails here with a NullPointerException instead of
   * being injected.
   */
  public static PayApiService providePayApiService(NetworkClientApi httpClientFactory) {
    return Preconditions.checkNotNullFromProvides(PayModule.Companion.providePayApiService(httpClientFactory));
  }
}
