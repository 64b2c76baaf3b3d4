/*
 * Builds AppAuthInterceptorFactory objects whose only dependency is the user session API. get
 * resolves that API from its Provider and passes it to the constructor through newInstance.
 */
package net.calmelor.library.core_network.http.interceptors.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AppAuthInterceptorFactory_Factory implements Factory<AppAuthInterceptorFactory> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private AppAuthInterceptorFactory_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public AppAuthInterceptorFactory get() {
    // The session API is fetched on every call, so each new factory gets whatever instance the
    // Provider returns at that moment.
    return newInstance(userSessionFeatureApiProvider.get());
  }

  public static AppAuthInterceptorFactory_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new AppAuthInterceptorFactory_Factory(userSessionFeatureApiProvider);
  }

  public static AppAuthInterceptorFactory newInstance(
      UserSessionFeatureApi userSessionFeatureApi) {
    return new AppAuthInterceptorFactory(userSessionFeatureApi);
  }
}
