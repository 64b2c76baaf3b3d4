/*
 * Builds the PromotionApiService by handing a NetworkClientApi to
 * PromotionsModule.Companion.providePromotionApiService. It takes the type that
 * PromotionsModule_Companion_ProvideNetworkClientApiFactory produces. The provider passed to
 * create is resolved on each get, and the service is built again each time because nothing is
 * stored.
 */
package net.calmelor.feature.promotions_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.api.PromotionApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class PromotionsModule_Companion_ProvidePromotionApiServiceFactory implements Factory<PromotionApiService> {
  private final Provider<NetworkClientApi> httpClientFactoryProvider;

  private PromotionsModule_Companion_ProvidePromotionApiServiceFactory(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public PromotionApiService get() {
    // The provider is queried inside get rather than in the constructor, so the network client is
    // not resolved until the service is first requested.
    return providePromotionApiService(httpClientFactoryProvider.get());
  }

  public static PromotionsModule_Companion_ProvidePromotionApiServiceFactory create(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    return new PromotionsModule_Companion_ProvidePromotionApiServiceFactory(httpClientFactoryProvider);
  }

  public static PromotionApiService providePromotionApiService(NetworkClientApi httpClientFactory) {
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.providePromotionApiService(httpClientFactory));
  }
}
