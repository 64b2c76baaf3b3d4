/*
 * Supplies the UserSessionFeatureApi from the Android Application object, which is resolved from
 * its provider and passed to KeysActivationModule.Companion.provideUserSessionFeatureApi.
 */
package net.calmelor.feature.keys_activation_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class KeysActivationModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private KeysActivationModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    // The Application is fetched on every call, and this factory caches no result.
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static KeysActivationModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new KeysActivationModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  /**
   * A null result from the module method raises a NullPointerException, so a missing session API
   * shows up when it is requested.
   */
  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(KeysActivationModule.Companion.provideUserSessionFeatureApi(app));
  }
}
