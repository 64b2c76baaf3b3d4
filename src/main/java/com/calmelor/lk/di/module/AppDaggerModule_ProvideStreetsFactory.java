/*
 * Produces a StreetsFeatureApi by passing the Application from appProvider to the module's
 * provideStreets and rejecting a null result.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.streets_api.StreetsFeatureApi;

public final class AppDaggerModule_ProvideStreetsFactory implements Factory<StreetsFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideStreetsFactory(AppDaggerModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public StreetsFeatureApi get() {
    // Nothing is stored between calls; the module runs on every get().
    return provideStreets(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideStreetsFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    // The constructor is private, so create is the only way to get this factory.
    return new AppDaggerModule_ProvideStreetsFactory(module, appProvider);
  }

  public static StreetsFeatureApi provideStreets(AppDaggerModule module, Application app) {
    // A null from provideStreets raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStreets(app));
  }
}
