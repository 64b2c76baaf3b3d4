/*
 * Supplies an AutoPayFeatureApi to the dependency graph. It takes the Application from its
 * provider, passes it to PersonalAccountModule.Companion.provideAutoPayFeatureApi and rejects a
 * null result.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi;

public final class PersonalAccountModule_Companion_ProvideAutoPayFeatureApiFactory implements Factory<AutoPayFeatureApi> {
  private final Provider<Application> appProvider;

  private PersonalAccountModule_Companion_ProvideAutoPayFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AutoPayFeatureApi get() {
    // Each call reads the Application provider again and reruns the module method, because this
    // factory keeps no cached instance.
    return provideAutoPayFeatureApi(appProvider.get());
  }

  public static PersonalAccountModule_Companion_ProvideAutoPayFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new PersonalAccountModule_Companion_ProvideAutoPayFeatureApiFactory(appProvider);
  }

  public static AutoPayFeatureApi provideAutoPayFeatureApi(Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.provideAutoPayFeatureApi(app));
  }
}
