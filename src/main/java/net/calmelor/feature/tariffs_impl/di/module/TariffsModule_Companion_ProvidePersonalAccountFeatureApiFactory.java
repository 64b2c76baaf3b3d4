/*
 * Supplies PersonalAccountFeatureApi by passing the Application from its single provider to
 * TariffsModule.Companion.providePersonalAccountFeatureApi. get resolves the Application on each
 * call, and the static method throws if the module returns null.
 */
package net.calmelor.feature.tariffs_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi;

public final class TariffsModule_Companion_ProvidePersonalAccountFeatureApiFactory implements Factory<PersonalAccountFeatureApi> {
  private final Provider<Application> appProvider;

  private TariffsModule_Companion_ProvidePersonalAccountFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PersonalAccountFeatureApi get() {
    return providePersonalAccountFeatureApi(appProvider.get());
  }

  public static TariffsModule_Companion_ProvidePersonalAccountFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new TariffsModule_Companion_ProvidePersonalAccountFeatureApiFactory(appProvider);
  }

  /**
   * Usable directly with an Application already in hand. The null check runs on both this path and
   * get.
   */
  public static PersonalAccountFeatureApi providePersonalAccountFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(TariffsModule.Companion.providePersonalAccountFeatureApi(app));
  }
}
