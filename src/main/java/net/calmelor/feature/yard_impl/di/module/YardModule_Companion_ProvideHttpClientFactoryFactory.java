/*
 * Produces an HttpClientFactory for the graph. get() resolves NetworkApi from its provider and
 * passes it to the companion module method, and the result is checked for null.
 */
package net.calmelor.feature.yard_impl.di.module;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

public final class YardModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<NetworkApi> networkApiProvider;

  private YardModule_Companion_ProvideHttpClientFactoryFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HttpClientFactory get() {
    // Nothing is stored between calls, so each get() repeats both the provider lookup and the
    // module call.
    return provideHttpClientFactory(networkApiProvider.get());
  }

  public static YardModule_Companion_ProvideHttpClientFactoryFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new YardModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here.
   */
  public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(YardModule.Companion.provideHttpClientFactory(networkApi));
  }
}
