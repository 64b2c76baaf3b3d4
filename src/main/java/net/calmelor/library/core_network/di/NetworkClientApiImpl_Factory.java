/*
 * Produces NetworkClientApiImpl from three providers: an OkHttpClient, an
 * HttpClientProviderInterface and an HttpClientFactory. get() resolves all three on each call and
 * passes them to newInstance(). Whether the client and factory are shared therefore depends on the
 * providers given to create().
 */
package net.calmelor.library.core_network.di;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_network.http.client.HttpClientProviderInterface;

import okhttp3.OkHttpClient;

public final class NetworkClientApiImpl_Factory implements Factory<NetworkClientApiImpl> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This provider is typed to the interface, whereas the core network component passes a concrete
   * HttpClientProvider straight to the constructor.
   */
  private final Provider<HttpClientProviderInterface> httpClientProvider;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private NetworkClientApiImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpClientProviderInterface> httpClientProvider,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpClientProvider = httpClientProvider;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public NetworkClientApiImpl get() {
    return newInstance(okHttpClientProvider.get(), httpClientProvider.get(), httpClientFactoryProvider.get());
  }

  public static NetworkClientApiImpl_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpClientProviderInterface> httpClientProvider,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    return new NetworkClientApiImpl_Factory(okHttpClientProvider, httpClientProvider, httpClientFactoryProvider);
  }

  public static NetworkClientApiImpl newInstance(OkHttpClient okHttpClient,
      HttpClientProviderInterface httpClientProvider, HttpClientFactory httpClientFactory) {
    // newInstance() also accepts values that are already resolved; its argument order mirrors the
    // constructor: client, provider, factory.
    return new NetworkClientApiImpl(okHttpClient, httpClientProvider, httpClientFactory);
  }
}
