/*
 * Provides a ServicesLibraryApi, despite the FeatureApi in the method name: get() gives the
 * Application from appProvider to the module's provideServicesFeatureApi and returns the checked
 * result.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.services_api.ServicesLibraryApi;

public final class AppDaggerModule_ProvideServicesFeatureApiFactory implements Factory<ServicesLibraryApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideServicesFeatureApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ServicesLibraryApi get() {
    // The Application is resolved each time get() runs, and the module is called each time, so
    // this factory keeps no state beyond its two fields.
    return provideServicesFeatureApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideServicesFeatureApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideServicesFeatureApiFactory(module, appProvider);
  }

  public static ServicesLibraryApi provideServicesFeatureApi(AppDaggerModule module, Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideServicesFeatureApi(app));
  }
}
