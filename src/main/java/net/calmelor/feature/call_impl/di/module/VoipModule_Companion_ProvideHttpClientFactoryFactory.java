/*
 * Obtains an HttpClientFactory from the NetworkApi through
 * VoipModule.Companion.provideHttpClientFactory, resolving NetworkApi on each get.
 */
package net.calmelor.feature.call_impl.di.module;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

public final class VoipModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  /**
   * The factory keeps only this provider, so the network API is looked up at call time, not at
   * construction.
   */
  private final Provider<NetworkApi> networkApiProvider;

  private VoipModule_Companion_ProvideHttpClientFactoryFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HttpClientFactory get() {
    return provideHttpClientFactory(networkApiProvider.get());
  }

  public static VoipModule_Companion_ProvideHttpClientFactoryFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new VoipModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
  }

  public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
    // A null HttpClientFactory from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideHttpClientFactory(networkApi));
  }
}
