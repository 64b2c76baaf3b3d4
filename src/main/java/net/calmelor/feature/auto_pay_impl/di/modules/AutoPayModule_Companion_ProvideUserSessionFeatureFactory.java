/*
 * Supplies UserSessionFeatureApi by passing the Application from its provider to
 * AutoPayModule.Companion.provideUserSessionFeature, with a null result rejected.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AutoPayModule_Companion_ProvideUserSessionFeatureFactory implements Factory<UserSessionFeatureApi> {
  /**
   * Same Application dependency as the AppConfig and UI components factories; each keeps its own
   * provider.
   */
  private final Provider<Application> appProvider;

  private AutoPayModule_Companion_ProvideUserSessionFeatureFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeature(appProvider.get());
  }

  public static AutoPayModule_Companion_ProvideUserSessionFeatureFactory create(
      Provider<Application> appProvider) {
    return new AutoPayModule_Companion_ProvideUserSessionFeatureFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeature(Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null session API.
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.provideUserSessionFeature(app));
  }
}
