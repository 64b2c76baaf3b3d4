/*
 * Supplies an HttpClientFactory taken from NetworkApi. The factory stores a NetworkApi provider
 * and, on each get(), resolves it and calls
 * SynchronizationModule.Companion.provideHttpClientFactory. The static provideHttpClientFactory
 * lets other code obtain the same result from a NetworkApi it already holds.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<NetworkApi> networkApiProvider;

  private SynchronizationModule_Companion_ProvideHttpClientFactoryFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HttpClientFactory get() {
    // Each call resolves the provider again, so the NetworkApi used depends on how that provider
    // is scoped.
    return provideHttpClientFactory(networkApiProvider.get());
  }

  public static SynchronizationModule_Companion_ProvideHttpClientFactoryFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new SynchronizationModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
  }

  public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.provideHttpClientFactory(networkApi));
  }
}
