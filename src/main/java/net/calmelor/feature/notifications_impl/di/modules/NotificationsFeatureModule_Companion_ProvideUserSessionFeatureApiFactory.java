/*
 * Obtains a UserSessionFeatureApi from the Application via
 * NotificationsFeatureModule.Companion.provideUserSessionFeatureApi. get resolves the application
 * on each call, and the static provideUserSessionFeatureApi throws a NullPointerException if the
 * module returns null.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Its output type is the first input that the profile utils factory in this package reads.
 */
public final class NotificationsFeatureModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private NotificationsFeatureModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static NotificationsFeatureModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new NotificationsFeatureModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    // The check runs on every call, so a module that returns null fails at the point of injection.
    return Preconditions.checkNotNullFromProvides(NotificationsFeatureModule.Companion.provideUserSessionFeatureApi(app));
  }
}
