/*
 * Supplies the library SubscriptionsApiService through
 * NetworkModule.provideSubscriptionsLibraryApiService, using the NetworkClientApi from its
 * provider. Its structure mirrors the data.network factory, and it shares the same
 * NetworkClientApi source.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

import com.calmelor.subscriptions.SubscriptionsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;

/**
 * Supplies the SubscriptionsApiService from com.calmelor.subscriptions. This is a different type
 * from the data.network service with the same simple name, so swapping the import would bind the
 * other service.
 */
public final class NetworkModule_ProvideSubscriptionsLibraryApiServiceFactory implements Factory<SubscriptionsApiService> {
  /**
   * The module instance must be supplied to create() because the provide method is an instance
   * method. It is used without a null check until get() runs.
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
    // The provider is read again on each call, and nothing is cached between calls.
    return provideSubscriptionsLibraryApiService(module, networkApiProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionsLibraryApiServiceFactory create(
      NetworkModule module, Provider<NetworkClientApi> networkApiProvider) {
    return new NetworkModule_ProvideSubscriptionsLibraryApiServiceFactory(module, networkApiProvider);
  }

  public static SubscriptionsApiService provideSubscriptionsLibraryApiService(NetworkModule instance,
      NetworkClientApi networkApi) {
    // A null result from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsLibraryApiService(networkApi));
  }
}
