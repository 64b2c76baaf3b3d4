/*
 * Supplies UserSessionFeatureApi by passing the Application from its provider to
 * AuthModule.Companion.provideUserSessionFeatureApi. Nothing is cached, so each get() runs the
 * lookup and the companion call again.
 */
package net.calmelor.feature.auth_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AuthModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private AuthModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    // The Application is requested from the provider on every call, not stored at create().
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static AuthModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new AuthModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  /**
   * Static path for callers that already hold the Application. A null result makes
   * checkNotNullFromProvides throw NullPointerException instead of returning null.
   */
  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideUserSessionFeatureApi(app));
  }
}
