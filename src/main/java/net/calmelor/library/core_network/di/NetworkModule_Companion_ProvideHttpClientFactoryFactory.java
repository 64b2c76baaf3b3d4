/*
 * Derives the HttpClientFactory from an HttpClientProviderInterface via
 * NetworkModule.Companion.provideHttpClientFactory and fails on null. In the core network
 * component it backs id 4. That id receives its own HttpClientProvider, separate from the one
 * behind the OkHttpClient, because httpClientProvider() builds a new one per call.
 */
package net.calmelor.library.core_network.di;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.http.client.HttpClientProviderInterface;

/**
 * Dagger factory for the HttpClientFactory binding of NetworkModule.Companion.
 */
public final class NetworkModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<HttpClientProviderInterface> httpClientProvider;

  private NetworkModule_Companion_ProvideHttpClientFactoryFactory(
      Provider<HttpClientProviderInterface> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpClientFactory get() {
    return provideHttpClientFactory(httpClientProvider.get());
  }

  public static NetworkModule_Companion_ProvideHttpClientFactoryFactory create(
      Provider<HttpClientProviderInterface> httpClientProvider) {
    return new NetworkModule_Companion_ProvideHttpClientFactoryFactory(httpClientProvider);
  }

  public static HttpClientFactory provideHttpClientFactory(
      HttpClientProviderInterface httpClientProvider) {
    // Throws NullPointerException if the module returns null, so the cached HttpClientFactory is
    // never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideHttpClientFactory(httpClientProvider));
  }
}
