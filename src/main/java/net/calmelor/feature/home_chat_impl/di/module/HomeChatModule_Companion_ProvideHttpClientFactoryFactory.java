/*
 * Supplies the HttpClientFactory that the chat API service above is built from. It takes a
 * NetworkApi from its provider and passes it to HomeChatModule.Companion on every get(), with no
 * caching in this class.
 */
package net.calmelor.feature.home_chat_impl.di.module;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

public final class HomeChatModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<NetworkApi> networkApiProvider;

  private HomeChatModule_Companion_ProvideHttpClientFactoryFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HttpClientFactory get() {
    // The NetworkApi is resolved at call time, not at construction, so building this factory never
    // forces the network module to exist yet.
    return provideHttpClientFactory(networkApiProvider.get());
  }

  public static HomeChatModule_Companion_ProvideHttpClientFactoryFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new HomeChatModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
  }

  public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
    // A null return from the module method is rejected here with an exception instead of being
    // passed on into the graph.
    return Preconditions.checkNotNullFromProvides(HomeChatModule.Companion.provideHttpClientFactory(networkApi));
  }
}
