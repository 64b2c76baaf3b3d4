/*
 * Turns a NetworkApi into the NetworkClientApi that the promotions graph uses, through
 * PromotionsModule.Companion.provideNetworkClientApi. The NetworkApi provider is resolved only
 * when get runs. Every get call repeats the module call, because this factory holds no instance of
 * its own.
 */
package net.calmelor.feature.promotions_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class PromotionsModule_Companion_ProvideNetworkClientApiFactory implements Factory<NetworkClientApi> {
  private final Provider<NetworkApi> networkApiProvider;

  private PromotionsModule_Companion_ProvideNetworkClientApiFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NetworkClientApi get() {
    return provideNetworkClientApi(networkApiProvider.get());
  }

  public static PromotionsModule_Companion_ProvideNetworkClientApiFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new PromotionsModule_Companion_ProvideNetworkClientApiFactory(networkApiProvider);
  }

  public static NetworkClientApi provideNetworkClientApi(NetworkApi networkApi) {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.provideNetworkClientApi(networkApi));
  }
}
