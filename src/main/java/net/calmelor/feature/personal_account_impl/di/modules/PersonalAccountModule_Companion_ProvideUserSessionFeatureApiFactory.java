/*
 * Supplies a UserSessionFeatureApi from the Application through
 * PersonalAccountModule.Companion.provideUserSessionFeatureApi and requires a non-null result.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PersonalAccountModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  /**
   * Read only inside get(), so the Application is not requested when the factory is created.
   */
  private final Provider<Application> appProvider;

  private PersonalAccountModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    // Delegates to the static method below; each call does a fresh lookup and module call.
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static PersonalAccountModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new PersonalAccountModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.provideUserSessionFeatureApi(app));
  }
}
