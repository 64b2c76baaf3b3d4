/*
 * Derives the UserSessionFeatureApi from the Application by delegating to the module's companion
 * provideUserSessionFeatureApi. The component calls the static method directly with its stored
 * Application and wraps it in a once-only provider, so within one component the feature API is
 * created a single time. get() here, by contrast, calls the module again on each call.
 */
package net.calmelor.library.user_session_network_impl.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSessionNetworkModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private UserSessionNetworkModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static UserSessionNetworkModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new UserSessionNetworkModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UserSessionNetworkModule.Companion.provideUserSessionFeatureApi(app));
  }
}
