/*
 * Turns a NetworkApi into the NetworkClientApi binding through
 * AutoPayModule.Companion.provideNetworkClientApi; NetworkClientApi is the same type the auto-pay
 * API service factory takes as its input.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class AutoPayModule_Companion_ProvideNetworkClientApiFactory implements Factory<NetworkClientApi> {
  private final Provider<NetworkApi> networkApiProvider;

  private AutoPayModule_Companion_ProvideNetworkClientApiFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NetworkClientApi get() {
    return provideNetworkClientApi(networkApiProvider.get());
  }

  public static AutoPayModule_Companion_ProvideNetworkClientApiFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new AutoPayModule_Companion_ProvideNetworkClientApiFactory(networkApiProvider);
  }

  public static NetworkClientApi provideNetworkClientApi(NetworkApi networkApi) {
    // Static, so a caller already holding a NetworkApi can get the client without a Provider; a
    // null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.provideNetworkClientApi(networkApi));
  }
}
