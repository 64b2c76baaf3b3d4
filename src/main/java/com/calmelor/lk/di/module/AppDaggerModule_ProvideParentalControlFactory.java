/*
 * Supplies a ParentalControlFeatureApi to a Dagger graph: get() takes the Application from
 * appProvider, hands it to the module's provideParentalControl and returns what the module builds.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi;

public final class AppDaggerModule_ProvideParentalControlFactory implements Factory<ParentalControlFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideParentalControlFactory(AppDaggerModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ParentalControlFeatureApi get() {
    // Nothing is cached here, so each call asks appProvider again and runs the module method anew.
    return provideParentalControl(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideParentalControlFactory create(AppDaggerModule module, Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideParentalControlFactory(module, appProvider);
  }

  public static ParentalControlFeatureApi provideParentalControl(AppDaggerModule module, Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // result fails here and is not returned.
    return Preconditions.checkNotNullFromProvides(module.provideParentalControl(app));
  }
}
