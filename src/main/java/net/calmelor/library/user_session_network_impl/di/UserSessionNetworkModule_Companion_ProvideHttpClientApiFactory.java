/*
 * Turns a NetworkApi into the NetworkClientApi used for user-session calls by delegating to the
 * module's companion provideHttpClientApi. get() reads the NetworkApi provider on each call. The
 * static method lets the component call it directly without a factory instance, as its
 * SwitchingProvider does.
 */
package net.calmelor.library.user_session_network_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSessionNetworkModule_Companion_ProvideHttpClientApiFactory implements Factory<NetworkClientApi> {
  private final Provider<NetworkApi> networkApiProvider;

  private UserSessionNetworkModule_Companion_ProvideHttpClientApiFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NetworkClientApi get() {
    return provideHttpClientApi(networkApiProvider.get());
  }

  public static UserSessionNetworkModule_Companion_ProvideHttpClientApiFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new UserSessionNetworkModule_Companion_ProvideHttpClientApiFactory(networkApiProvider);
  }

  public static NetworkClientApi provideHttpClientApi(NetworkApi networkApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(UserSessionNetworkModule.Companion.provideHttpClientApi(networkApi));
  }
}
