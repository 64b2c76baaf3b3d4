/*
 * Obtains the UserSessionFeatureApi from the Application. get() reads the Application from
 * appProvider and calls VoipModule.Companion.provideUserSessionFeatureApi with it. Both the CRM
 * manager and CRM helper factories take a provider of this type.
 */
package net.calmelor.feature.call_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class VoipModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private VoipModule_Companion_ProvideUserSessionFeatureApiFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static VoipModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new VoipModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideUserSessionFeatureApi(app));
  }
}
