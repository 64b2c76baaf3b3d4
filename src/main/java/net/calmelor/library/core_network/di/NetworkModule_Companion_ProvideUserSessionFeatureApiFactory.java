/*
 * Obtains the UserSessionFeatureApi from the Application via
 * NetworkModule.Companion.provideUserSessionFeatureApi and rejects null. In the core network
 * component it backs id 1, the one binding read by both the auth interceptor factory and the app
 * interceptor factory. Both share the single cached instance.
 */
package net.calmelor.library.core_network.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Dagger factory for the UserSessionFeatureApi binding of NetworkModule.Companion.
 */
public final class NetworkModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private NetworkModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static NetworkModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new NetworkModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    // A null return raises NullPointerException, so neither interceptor factory is built with a
    // null session API.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideUserSessionFeatureApi(app));
  }
}
