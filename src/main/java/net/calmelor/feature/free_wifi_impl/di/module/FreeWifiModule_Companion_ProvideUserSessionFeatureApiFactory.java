/*
 * Turns the Android Application into a UserSessionFeatureApi for the free Wi-Fi feature. get()
 * reads the Application from its provider and passes it to the companion's
 * provideUserSessionFeatureApi, whose result is null-checked before it is returned.
 */
package net.calmelor.feature.free_wifi_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class FreeWifiModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private FreeWifiModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    // The Application is looked up again on every call rather than held here.
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static FreeWifiModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new FreeWifiModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    // A null from the module method throws instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(FreeWifiModule.Companion.provideUserSessionFeatureApi(app));
  }
}
