/*
 * Supplies a UserSessionFeatureApi that TariffsModule.Companion.provideUserSessionFeature builds
 * from the Android Application. create wraps an Application provider. get resolves it and
 * delegates to the static method, which also serves callers that already hold an Application.
 */
package net.calmelor.feature.tariffs_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class TariffsModule_Companion_ProvideUserSessionFeatureFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private TariffsModule_Companion_ProvideUserSessionFeatureFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    // The Application is read from its provider on every call, and no instance is kept.
    return provideUserSessionFeature(appProvider.get());
  }

  public static TariffsModule_Companion_ProvideUserSessionFeatureFactory create(
      Provider<Application> appProvider) {
    return new TariffsModule_Companion_ProvideUserSessionFeatureFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeature(Application app) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TariffsModule.Companion.provideUserSessionFeature(app));
  }
}
