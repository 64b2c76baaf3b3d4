/*
 * Exposes an HttpClientFactory derived from NetworkApi for the history feature. get() resolves
 * NetworkApi and delegates to HistoryModule.Companion.provideHttpClientFactory, and create() is
 * the only way to wrap a provider because the constructor is private.
 */
package net.calmelor.feature.history_call_impl.di.module;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

public final class HistoryModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<NetworkApi> networkApiProvider;

  private HistoryModule_Companion_ProvideHttpClientFactoryFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HttpClientFactory get() {
    return provideHttpClientFactory(networkApiProvider.get());
  }

  public static HistoryModule_Companion_ProvideHttpClientFactoryFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new HistoryModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
  }

  public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
    // Every result passes through checkNotNullFromProvides, which throws rather than let a null
    // factory into the graph; the module method runs again each time get() is called.
    return Preconditions.checkNotNullFromProvides(HistoryModule.Companion.provideHttpClientFactory(networkApi));
  }
}
