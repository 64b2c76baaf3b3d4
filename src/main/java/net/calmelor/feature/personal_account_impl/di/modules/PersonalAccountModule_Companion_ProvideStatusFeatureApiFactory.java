/*
 * Supplies a StatusFeatureApi that the module method
 * PersonalAccountModule.Companion.provideStatusFeatureApi builds from the Application.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.status_api.StatusFeatureApi;

public final class PersonalAccountModule_Companion_ProvideStatusFeatureApiFactory implements Factory<StatusFeatureApi> {
  private final Provider<Application> appProvider;

  private PersonalAccountModule_Companion_ProvideStatusFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StatusFeatureApi get() {
    // The Application is fetched from its provider on each call and the module method runs again,
    // because this class caches nothing.
    return provideStatusFeatureApi(appProvider.get());
  }

  public static PersonalAccountModule_Companion_ProvideStatusFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new PersonalAccountModule_Companion_ProvideStatusFeatureApiFactory(appProvider);
  }

  public static StatusFeatureApi provideStatusFeatureApi(Application app) {
    // A null StatusFeatureApi from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.provideStatusFeatureApi(app));
  }
}
