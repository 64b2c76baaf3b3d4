/*
 * Supplies the PublicApiService by resolving the NetworkClientApi from its provider and passing it
 * to KeysActivationModule.Companion.providePublicApi.
 */
package net.calmelor.feature.keys_activation_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.keys_activation_impl.api.PublicApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class KeysActivationModule_Companion_ProvidePublicApiFactory implements Factory<PublicApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private KeysActivationModule_Companion_ProvidePublicApiFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PublicApiService get() {
    // Each call resolves the client and asks the module for a new result, and nothing is held
    // between calls.
    return providePublicApi(httpClientProvider.get());
  }

  public static KeysActivationModule_Companion_ProvidePublicApiFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new KeysActivationModule_Companion_ProvidePublicApiFactory(httpClientProvider);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, so callers on this path
   * never receive a null service.
   */
  public static PublicApiService providePublicApi(NetworkClientApi httpClient) {
    return Preconditions.checkNotNullFromProvides(KeysActivationModule.Companion.providePublicApi(httpClient));
  }
}
