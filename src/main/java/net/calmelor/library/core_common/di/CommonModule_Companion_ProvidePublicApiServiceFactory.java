/*
 * Builds a PublicApiService from a NetworkClientApi through
 * CommonModule.Companion.providePublicApiService. get() resolves the client provider on each call
 * and passes the result to the static providePublicApiService, which rejects a null result. The
 * resulting service is what the AccountListSource factory consumes.
 */
package net.calmelor.library.core_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.api.PublicApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class CommonModule_Companion_ProvidePublicApiServiceFactory implements Factory<PublicApiService> {
  /**
   * Despite its name, this provider yields a NetworkClientApi, the value produced by the network
   * client factory.
   */
  private final Provider<NetworkClientApi> httpClientProvider;

  private CommonModule_Companion_ProvidePublicApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PublicApiService get() {
    // The client is resolved on every call, and the factory keeps no service of its own.
    return providePublicApiService(httpClientProvider.get());
  }

  public static CommonModule_Companion_ProvidePublicApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new CommonModule_Companion_ProvidePublicApiServiceFactory(httpClientProvider);
  }

  public static PublicApiService providePublicApiService(NetworkClientApi httpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.providePublicApiService(httpClient));
  }
}
