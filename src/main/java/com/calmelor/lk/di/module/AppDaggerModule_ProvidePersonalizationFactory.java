/*
 * Supplies a PersonalizationFeatureApi, the type the ProfileUtils factory in this package takes as
 * input; get() passes the Application from appProvider to the module's providePersonalization.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;

public final class AppDaggerModule_ProvidePersonalizationFactory implements Factory<PersonalizationFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvidePersonalizationFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PersonalizationFeatureApi get() {
    // Each call re-reads appProvider and calls the module again, so the factory holds no result of
    // its own.
    return providePersonalization(module, appProvider.get());
  }

  public static AppDaggerModule_ProvidePersonalizationFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvidePersonalizationFactory(module, appProvider);
  }

  public static PersonalizationFeatureApi providePersonalization(AppDaggerModule module, Application app) {
    // The module's value passes through checkNotNullFromProvides, which throws on null and
    // otherwise returns it unchanged.
    return Preconditions.checkNotNullFromProvides(module.providePersonalization(app));
  }
}
