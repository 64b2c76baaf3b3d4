/*
 * Produces a TariffsFeatureApi by giving the Application from appProvider to the module's
 * provideTariffs and returning the checked result.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_api.TariffsFeatureApi;

public final class AppDaggerModule_ProvideTariffsFactory implements Factory<TariffsFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideTariffsFactory(AppDaggerModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TariffsFeatureApi get() {
    // The Application is resolved and the module runs again on every call; nothing is cached.
    return provideTariffs(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideTariffsFactory create(AppDaggerModule module, Provider<Application> appProvider) {
    // The constructor is private, so create is the only way to build this factory.
    return new AppDaggerModule_ProvideTariffsFactory(module, appProvider);
  }

  public static TariffsFeatureApi provideTariffs(AppDaggerModule module, Application app) {
    // A null from provideTariffs becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTariffs(app));
  }
}
