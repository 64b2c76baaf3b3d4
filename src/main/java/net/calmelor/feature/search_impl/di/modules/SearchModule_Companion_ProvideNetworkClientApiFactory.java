/*
 * Produces the NetworkClientApi used by search by asking SearchModule.Companion to derive it from
 * a NetworkApi. get() resolves the NetworkApi provider on each call and delegates to the static
 * provideNetworkClientApi, so this class caches no result.
 */
package net.calmelor.feature.search_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class SearchModule_Companion_ProvideNetworkClientApiFactory implements Factory<NetworkClientApi> {
  private final Provider<NetworkApi> networkApiProvider;

  private SearchModule_Companion_ProvideNetworkClientApiFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NetworkClientApi get() {
    return provideNetworkClientApi(networkApiProvider.get());
  }

  public static SearchModule_Companion_ProvideNetworkClientApiFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new SearchModule_Companion_ProvideNetworkClientApiFactory(networkApiProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so callers never receive a
   * null client.
   */
  public static NetworkClientApi provideNetworkClientApi(NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.provideNetworkClientApi(networkApi));
  }
}
