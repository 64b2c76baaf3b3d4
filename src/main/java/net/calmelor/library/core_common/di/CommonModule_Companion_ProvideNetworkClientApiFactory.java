/*
 * Adapts a NetworkApi into a NetworkClientApi by calling
 * CommonModule.Companion.provideNetworkClientApi. get() resolves the NetworkApi provider on each
 * call and passes the result to the static provideNetworkClientApi, which rejects a null result.
 * The NetworkClientApi produced here is the input that the PublicApiService factory consumes.
 */
package net.calmelor.library.core_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class CommonModule_Companion_ProvideNetworkClientApiFactory implements Factory<NetworkClientApi> {
  private final Provider<NetworkApi> networkApiProvider;

  private CommonModule_Companion_ProvideNetworkClientApiFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NetworkClientApi get() {
    // The NetworkApi is pulled at call time, so this factory can be created before the network
    // graph is ready, as long as it is ready before get() runs.
    return provideNetworkClientApi(networkApiProvider.get());
  }

  public static CommonModule_Companion_ProvideNetworkClientApiFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new CommonModule_Companion_ProvideNetworkClientApiFactory(networkApiProvider);
  }

  public static NetworkClientApi provideNetworkClientApi(NetworkApi networkApi) {
    // A null from the companion method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideNetworkClientApi(networkApi));
  }
}
