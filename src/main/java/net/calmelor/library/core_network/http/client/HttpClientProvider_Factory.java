/*
 * Builds a HttpClientProvider around an AppHttpClientFactory. get pulls the factory from its
 * Provider and hands it to newInstance, which calls the constructor.
 */
package net.calmelor.library.core_network.http.client;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_network.http.client.factory.AppHttpClientFactory;

public final class HttpClientProvider_Factory implements Factory<HttpClientProvider> {
  private final Provider<AppHttpClientFactory> appHttpClientFactoryProvider;

  private HttpClientProvider_Factory(Provider<AppHttpClientFactory> appHttpClientFactoryProvider) {
    this.appHttpClientFactoryProvider = appHttpClientFactoryProvider;
  }

  @Override
  public HttpClientProvider get() {
    // Each call constructs a new HttpClientProvider. Whether callers share one depends on how the
    // provider wrapping this factory is scoped, not on this code.
    return newInstance(appHttpClientFactoryProvider.get());
  }

  public static HttpClientProvider_Factory create(
      Provider<AppHttpClientFactory> appHttpClientFactoryProvider) {
    return new HttpClientProvider_Factory(appHttpClientFactoryProvider);
  }

  public static HttpClientProvider newInstance(AppHttpClientFactory appHttpClientFactory) {
    return new HttpClientProvider(appHttpClientFactory);
  }
}
