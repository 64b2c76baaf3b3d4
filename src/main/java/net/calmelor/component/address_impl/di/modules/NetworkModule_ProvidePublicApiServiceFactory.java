/*
 * Builds the PublicApiService from two inputs: a NetworkModule instance fixed at creation and a
 * NetworkApi looked up through its provider on each get(). Both are passed to the module's
 * providePublicApiService, and a null result is rejected.
 */
package net.calmelor.component.address_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.address_impl.data.network.PublicApiService;
import net.calmelor.library.core_network.di.NetworkApi;

public final class NetworkModule_ProvidePublicApiServiceFactory implements Factory<PublicApiService> {
  private final NetworkModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private NetworkModule_ProvidePublicApiServiceFactory(NetworkModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public PublicApiService get() {
    // The NetworkApi is fetched anew on each call, while the module stays the same object for the
    // factory's lifetime.
    return providePublicApiService(module, networkApiProvider.get());
  }

  public static NetworkModule_ProvidePublicApiServiceFactory create(NetworkModule module,
      Provider<NetworkApi> networkApiProvider) {
    return new NetworkModule_ProvidePublicApiServiceFactory(module, networkApiProvider);
  }

  public static PublicApiService providePublicApiService(NetworkModule instance,
      NetworkApi networkApi) {
    // NullPointerException if providePublicApiService returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePublicApiService(networkApi));
  }
}
