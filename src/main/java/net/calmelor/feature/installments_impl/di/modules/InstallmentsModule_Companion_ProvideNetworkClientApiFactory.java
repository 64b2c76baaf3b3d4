/*
 * Converts a NetworkApi into a NetworkClientApi by passing the provider's current NetworkApi to
 * InstallmentsModule.Companion.provideNetworkClientApi. NetworkClientApi is the input type of the
 * installments API service factory. Nothing is cached here, so each get repeats both the lookup
 * and the module call.
 */
package net.calmelor.feature.installments_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class InstallmentsModule_Companion_ProvideNetworkClientApiFactory implements Factory<NetworkClientApi> {
  private final Provider<NetworkApi> networkApiProvider;

  private InstallmentsModule_Companion_ProvideNetworkClientApiFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NetworkClientApi get() {
    return provideNetworkClientApi(networkApiProvider.get());
  }

  public static InstallmentsModule_Companion_ProvideNetworkClientApiFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new InstallmentsModule_Companion_ProvideNetworkClientApiFactory(networkApiProvider);
  }

  public static NetworkClientApi provideNetworkClientApi(NetworkApi networkApi) {
    // A null result from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(InstallmentsModule.Companion.provideNetworkClientApi(networkApi));
  }
}
