/*
 * Creates the UserSessionApiService from a NetworkClientApi through the module's companion
 * providesUserSessionApiService. The httpClientFactoryProvider field holds a NetworkClientApi
 * provider. The component calls the static method each time it builds a data source and passes its
 * shared network client, so the module method runs once per data source.
 */
package net.calmelor.library.user_session_network_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.user_session_network_impl.data.datasource.UserSessionApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSessionNetworkModule_Companion_ProvidesUserSessionApiServiceFactory implements Factory<UserSessionApiService> {
  private final Provider<NetworkClientApi> httpClientFactoryProvider;

  private UserSessionNetworkModule_Companion_ProvidesUserSessionApiServiceFactory(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public UserSessionApiService get() {
    return providesUserSessionApiService(httpClientFactoryProvider.get());
  }

  public static UserSessionNetworkModule_Companion_ProvidesUserSessionApiServiceFactory create(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    return new UserSessionNetworkModule_Companion_ProvidesUserSessionApiServiceFactory(httpClientFactoryProvider);
  }

  public static UserSessionApiService providesUserSessionApiService(NetworkClientApi httpClientFactory) {
    // Throws NullPointerException if the module returns null, so no data source is built with a
    // missing service.
    return Preconditions.checkNotNullFromProvides(UserSessionNetworkModule.Companion.providesUserSessionApiService(httpClientFactory));
  }
}
