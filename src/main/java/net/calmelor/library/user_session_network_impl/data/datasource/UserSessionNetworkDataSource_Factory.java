/*
 * Produces UserSessionNetworkDataSource objects for Dagger by taking an API service and the
 * user-session feature API from their providers and passing them to the constructor through
 * newInstance. The constructor is private, so create() wraps the two providers.
 */
package net.calmelor.library.user_session_network_impl.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSessionNetworkDataSource_Factory implements Factory<UserSessionNetworkDataSource> {
  private final Provider<UserSessionApiService> apiServiceProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private UserSessionNetworkDataSource_Factory(Provider<UserSessionApiService> apiServiceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public UserSessionNetworkDataSource get() {
    // Both providers are queried on every call. Any reuse of the service or feature API comes from
    // their own scoping, not from this factory.
    return newInstance(apiServiceProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static UserSessionNetworkDataSource_Factory create(
      Provider<UserSessionApiService> apiServiceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new UserSessionNetworkDataSource_Factory(apiServiceProvider, userSessionFeatureApiProvider);
  }

  public static UserSessionNetworkDataSource newInstance(UserSessionApiService apiService,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new UserSessionNetworkDataSource(apiService, userSessionFeatureApi);
  }
}
