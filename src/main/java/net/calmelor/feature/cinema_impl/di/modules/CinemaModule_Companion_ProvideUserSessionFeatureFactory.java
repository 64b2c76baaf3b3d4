/*
 * Provides the UserSessionFeatureApi to the cinema feature from the Application: the stored
 * Application provider is read on get() and the value goes through
 * CinemaModule.Companion.provideUserSessionFeature and then Dagger's null check.
 */
package net.calmelor.feature.cinema_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class CinemaModule_Companion_ProvideUserSessionFeatureFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private CinemaModule_Companion_ProvideUserSessionFeatureFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeature(appProvider.get());
  }

  /**
   * create() only stores the provider; the Application is not touched until the first get().
   */
  public static CinemaModule_Companion_ProvideUserSessionFeatureFactory create(
      Provider<Application> appProvider) {
    return new CinemaModule_Companion_ProvideUserSessionFeatureFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeature(Application app) {
    return Preconditions.checkNotNullFromProvides(CinemaModule.Companion.provideUserSessionFeature(app));
  }
}
