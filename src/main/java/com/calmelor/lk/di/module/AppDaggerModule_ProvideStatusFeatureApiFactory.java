/*
 * Supplies a StatusFeatureApi by calling the module's provideStatusFeatureApi with the Application
 * taken from appProvider.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.status_api.StatusFeatureApi;

public final class AppDaggerModule_ProvideStatusFeatureApiFactory implements Factory<StatusFeatureApi> {
  private final AppDaggerModule module;

  /**
   * Provider of the Application that goes into provideStatusFeatureApi; it is not read until get()
   * is called.
   */
  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideStatusFeatureApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public StatusFeatureApi get() {
    // Each call asks appProvider again and runs the module method again.
    return provideStatusFeatureApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideStatusFeatureApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideStatusFeatureApiFactory(module, appProvider);
  }

  public static StatusFeatureApi provideStatusFeatureApi(AppDaggerModule module, Application app) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStatusFeatureApi(app));
  }
}
