/*
 * Lazily yields an HttpClientFactory. Each get() asks the stored provider for a NetworkApi and
 * passes it to the module companion's provideHttpClientFactory, and the result is null-checked
 * before it is returned. create wraps a provider for graph wiring, while the static
 * provideHttpClientFactory serves callers that already hold a NetworkApi.
 */
package net.calmelor.component.action_request_impl.di.module;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

public final class ActionRequestModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<NetworkApi> networkApiProvider;

  private ActionRequestModule_Companion_ProvideHttpClientFactoryFactory(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HttpClientFactory get() {
    return provideHttpClientFactory(networkApiProvider.get());
  }

  public static ActionRequestModule_Companion_ProvideHttpClientFactoryFactory create(Provider<NetworkApi> networkApiProvider) {
    return new ActionRequestModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
  }

  public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
    // Throws a NullPointerException instead of returning null when the companion method yields
    // nothing.
    return Preconditions.checkNotNullFromProvides(ActionRequestModule.Companion.provideHttpClientFactory(networkApi));
  }
}
