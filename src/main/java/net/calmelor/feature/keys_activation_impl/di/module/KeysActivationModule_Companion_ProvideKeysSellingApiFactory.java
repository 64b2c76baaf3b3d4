/*
 * Supplies the SmartKeyApiService by taking the NetworkClientApi from its provider and handing it
 * to the companion method provideKeysSellingApi of KeysActivationModule.
 */
package net.calmelor.feature.keys_activation_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.keys_activation_impl.api.SmartKeyApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class KeysActivationModule_Companion_ProvideKeysSellingApiFactory implements Factory<SmartKeyApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private KeysActivationModule_Companion_ProvideKeysSellingApiFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SmartKeyApiService get() {
    // Resolves the client again on each call, so this factory caches no service instance.
    return provideKeysSellingApi(httpClientProvider.get());
  }

  public static KeysActivationModule_Companion_ProvideKeysSellingApiFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new KeysActivationModule_Companion_ProvideKeysSellingApiFactory(httpClientProvider);
  }

  /**
   * This static path works without a factory instance. A null result from the module method is
   * turned into a NullPointerException instead of being returned.
   */
  public static SmartKeyApiService provideKeysSellingApi(NetworkClientApi httpClient) {
    return Preconditions.checkNotNullFromProvides(KeysActivationModule.Companion.provideKeysSellingApi(httpClient));
  }
}
