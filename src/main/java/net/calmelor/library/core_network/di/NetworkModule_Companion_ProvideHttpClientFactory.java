/*
 * Turns an HttpClientProviderInterface into the OkHttpClient through
 * NetworkModule.Companion.provideHttpClient and rejects null. In the core network component this
 * static method backs id 0, whose result DoubleCheck caches, so the module method runs once per
 * component after its first success.
 */
package net.calmelor.library.core_network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.http.client.HttpClientProviderInterface;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the OkHttpClient binding of NetworkModule.Companion.
 */
public final class NetworkModule_Companion_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpClientProviderInterface> httpClientProvider;

  private NetworkModule_Companion_ProvideHttpClientFactory(
      Provider<HttpClientProviderInterface> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(httpClientProvider.get());
  }

  public static NetworkModule_Companion_ProvideHttpClientFactory create(
      Provider<HttpClientProviderInterface> httpClientProvider) {
    return new NetworkModule_Companion_ProvideHttpClientFactory(httpClientProvider);
  }

  public static OkHttpClient provideHttpClient(HttpClientProviderInterface httpClientProvider) {
    // A null return from the module method becomes a NullPointerException here, so a null client
    // never reaches NetworkClientApiImpl.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideHttpClient(httpClientProvider));
  }
}
