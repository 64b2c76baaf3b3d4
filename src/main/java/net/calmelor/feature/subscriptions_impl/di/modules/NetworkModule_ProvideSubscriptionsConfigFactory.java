/*
 * Supplies SubscriptionsApiService by calling provideSubscriptionsConfig on a NetworkModule
 * instance, with a NetworkClientApi taken from its provider. Unlike the companion-based factories,
 * this one stores the module object itself, which must be passed to create().
 */
package net.calmelor.feature.subscriptions_impl.di.modules;

import com.calmelor.subscriptions.SubscriptionsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;

public final class NetworkModule_ProvideSubscriptionsConfigFactory implements Factory<SubscriptionsApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClientApi> networkApiProvider;

  private NetworkModule_ProvideSubscriptionsConfigFactory(NetworkModule module,
      Provider<NetworkClientApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public SubscriptionsApiService get() {
    // The network client is resolved on every get() before the module builds the service; a null
    // result throws NullPointerException inside provideSubscriptionsConfig.
    return provideSubscriptionsConfig(module, networkApiProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionsConfigFactory create(NetworkModule module,
      Provider<NetworkClientApi> networkApiProvider) {
    return new NetworkModule_ProvideSubscriptionsConfigFactory(module, networkApiProvider);
  }

  public static SubscriptionsApiService provideSubscriptionsConfig(NetworkModule module,
      NetworkClientApi networkApi) {
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsConfig(networkApi));
  }
}
