/*
 * Supplies a NetworkClientApi to the dependency graph by resolving a NetworkApi from its provider
 * and passing it to PromosModule.Companion.provideNetworkClientApi. Instances come only from
 * create. get resolves the upstream provider on every call, so whether results are reused depends
 * on how that provider is scoped.
 */
package net.calmelor.feature.promos_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class PromosModule_Companion_ProvideNetworkClientApiFactory implements Factory<NetworkClientApi> {
  private final Provider<NetworkApi> networkApiProvider;

  private PromosModule_Companion_ProvideNetworkClientApiFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NetworkClientApi get() {
    return provideNetworkClientApi(networkApiProvider.get());
  }

  public static PromosModule_Companion_ProvideNetworkClientApiFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new PromosModule_Companion_ProvideNetworkClientApiFactory(networkApiProvider);
  }

  public static NetworkClientApi provideNetworkClientApi(NetworkApi networkApi) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null client.
    return Preconditions.checkNotNullFromProvides(PromosModule.Companion.provideNetworkClientApi(networkApi));
  }
}
