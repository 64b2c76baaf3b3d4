/*
 * Obtains a UserSessionFeatureApi from the Android Application object: get fetches the Application
 * from its provider and passes it to the companion module's provideUserSessionFeatureApi.
 */
package net.calmelor.component.personalization_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PersonalizationFeatureModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private PersonalizationFeatureModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    // Each call repeats the fetch and the module call, because this class caches nothing.
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static PersonalizationFeatureModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new PersonalizationFeatureModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  /**
   * A null result from the module method throws a NullPointerException here.
   */
  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(PersonalizationFeatureModule.Companion.provideUserSessionFeatureApi(app));
  }
}
