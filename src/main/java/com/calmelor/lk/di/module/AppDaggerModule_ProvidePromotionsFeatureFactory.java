/*
 * Supplies a PromotionsFeatureApi by handing the Application from appProvider to the module's
 * providePromotionsFeature and rejecting a null result.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_api.PromotionsFeatureApi;

public final class AppDaggerModule_ProvidePromotionsFeatureFactory implements Factory<PromotionsFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvidePromotionsFeatureFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PromotionsFeatureApi get() {
    // Every call resolves the Application and calls the module again; this factory caches nothing.
    return providePromotionsFeature(module, appProvider.get());
  }

  public static AppDaggerModule_ProvidePromotionsFeatureFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvidePromotionsFeatureFactory(module, appProvider);
  }

  public static PromotionsFeatureApi providePromotionsFeature(AppDaggerModule module, Application app) {
    // This is static so the graph or a caller can build the value directly from a module and an
    // Application; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePromotionsFeature(app));
  }
}
