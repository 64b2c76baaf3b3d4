/*
 * Supplies the data.network SubscriptionsApiService by passing the NetworkClientApi from its
 * provider to an instance method of a NetworkModule object.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.data.network.SubscriptionsApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class NetworkModule_ProvideSubscriptionsApiServiceFactory implements Factory<SubscriptionsApiService> {
  /**
   * A module instance is needed because provideSubscriptionsApiService is called on the instance,
   * unlike the Companion factories here. Neither the constructor nor create() checks it for null,
   * so a null module only fails when get() runs.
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
    // The NetworkClientApi is fetched on each call, and the service is rebuilt by the module every
    // time.
    return provideSubscriptionsApiService(module, networkApiProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionsApiServiceFactory create(NetworkModule module,
      Provider<NetworkClientApi> networkApiProvider) {
    return new NetworkModule_ProvideSubscriptionsApiServiceFactory(module, networkApiProvider);
  }

  public static SubscriptionsApiService provideSubscriptionsApiService(NetworkModule instance,
      NetworkClientApi networkApi) {
    // Turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsApiService(networkApi));
  }
}
