/*
 * Obtains the subscriptions_impl SubscriptionsApiService by calling provideSubscriptionsApiService
 * on a NetworkModule instance, with a NetworkClientApi from its provider. Unlike the
 * Companion-based factories in this package, it must be created with the module object itself,
 * which it keeps and reuses for every call.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.data.network.SubscriptionsApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class NetworkModule_ProvideSubscriptionsApiServiceFactory implements Factory<SubscriptionsApiService> {
  /**
   * Held by reference because the service is built by an instance method of this module, not a
   * static one.
   */
  private final NetworkModule module;

  private final Provider<NetworkClientApi> networkApiProvider;

  private NetworkModule_ProvideSubscriptionsApiServiceFactory(NetworkModule module,
      Provider<NetworkClientApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public SubscriptionsApiService get() {
    return provideSubscriptionsApiService(module, networkApiProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionsApiServiceFactory create(NetworkModule module,
      Provider<NetworkClientApi> networkApiProvider) {
    return new NetworkModule_ProvideSubscriptionsApiServiceFactory(module, networkApiProvider);
  }

  /**
   * A null result from the module is rejected with a NullPointerException.
   */
  public static SubscriptionsApiService provideSubscriptionsApiService(NetworkModule instance,
      NetworkClientApi networkApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsApiService(networkApi));
  }
}
