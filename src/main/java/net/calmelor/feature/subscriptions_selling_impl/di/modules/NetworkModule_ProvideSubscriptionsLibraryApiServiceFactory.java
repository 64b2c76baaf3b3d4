/*
 * Builds the library-side SubscriptionsApiService through
 * NetworkModule.provideSubscriptionsLibraryApiService, taking the NetworkClientApi from its
 * provider on each request. It has the same shape as the subscriptions_impl service factory; the
 * two are told apart by the package of the imported result type and by which module method is
 * called.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

import com.calmelor.subscriptions.SubscriptionsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;

/**
 * Provides com.calmelor.subscriptions.SubscriptionsApiService. This is a different type from the
 * one in subscriptions_impl.data.network despite the shared simple name, though both come from the
 * same NetworkClientApi.
 */
public final class NetworkModule_ProvideSubscriptionsLibraryApiServiceFactory implements Factory<SubscriptionsApiService> {
  /**
   * The module instance passed to create(); its method, not a static companion, does the
   * construction.
   */
  private final NetworkModule module;

  private final Provider<NetworkClientApi> networkApiProvider;

  private NetworkModule_ProvideSubscriptionsLibraryApiServiceFactory(NetworkModule module,
      Provider<NetworkClientApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public SubscriptionsApiService get() {
    // No caching: every call fetches the network client again and invokes the module method anew.
    return provideSubscriptionsLibraryApiService(module, networkApiProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionsLibraryApiServiceFactory create(
      NetworkModule module, Provider<NetworkClientApi> networkApiProvider) {
    return new NetworkModule_ProvideSubscriptionsLibraryApiServiceFactory(module, networkApiProvider);
  }

  /**
   * A null service from the module fails here with a NullPointerException.
   */
  public static SubscriptionsApiService provideSubscriptionsLibraryApiService(NetworkModule instance,
      NetworkClientApi networkApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsLibraryApiService(networkApi));
  }
}
