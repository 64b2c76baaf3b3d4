/*
 * Obtains an HttpClientFactory from a NetworkApi by calling the module's companion
 * provideHttpClientFactory and rejecting a null result. get() queries the NetworkApi provider on
 * every call and passes the value through. The constructor is private, so create() is the only
 * public way to build the factory.
 */
package net.calmelor.library.user_session_network_impl.di;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSessionNetworkModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<NetworkApi> networkApiProvider;

  private UserSessionNetworkModule_Companion_ProvideHttpClientFactoryFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HttpClientFactory get() {
    return provideHttpClientFactory(networkApiProvider.get());
  }

  public static UserSessionNetworkModule_Companion_ProvideHttpClientFactoryFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new UserSessionNetworkModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
  }

  public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
    // A null from the module becomes a NullPointerException here rather than a null handed
    // downstream.
    return Preconditions.checkNotNullFromProvides(UserSessionNetworkModule.Companion.provideHttpClientFactory(networkApi));
  }
}
