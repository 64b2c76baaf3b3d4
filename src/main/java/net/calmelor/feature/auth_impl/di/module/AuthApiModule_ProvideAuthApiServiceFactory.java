/*
 * Supplies AuthApiService to Dagger by taking a NetworkClientApi from its provider and passing it
 * to AuthApiModule.provideAuthApiService. The instance is not cached, so each get() asks the
 * provider again and calls the module method again.
 */
package net.calmelor.feature.auth_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.auth_impl.api.AuthApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class AuthApiModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  private final AuthApiModule module;

  private final Provider<NetworkClientApi> httpClientProvider;

  private AuthApiModule_ProvideAuthApiServiceFactory(AuthApiModule module,
      Provider<NetworkClientApi> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AuthApiService get() {
    // The client is resolved when get() runs, not when create() runs, so the provider may still be
    // unready when the factory is built.
    return provideAuthApiService(module, httpClientProvider.get());
  }

  public static AuthApiModule_ProvideAuthApiServiceFactory create(AuthApiModule module,
      Provider<NetworkClientApi> httpClientProvider) {
    return new AuthApiModule_ProvideAuthApiServiceFactory(module, httpClientProvider);
  }

  /**
   * Static path for callers that already hold both objects. If the module returns null,
   * checkNotNullFromProvides throws NullPointerException.
   */
  public static AuthApiService provideAuthApiService(AuthApiModule instance,
      NetworkClientApi httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService(httpClient));
  }
}
