/*
 * Supplies YardFeatureApi by calling AppDaggerModule.provideYard with the Application held by
 * appProvider. The constructor only stores its arguments, and get() fetches the Application at
 * request time and goes through the static provideYard.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_api.YardFeatureApi;

public final class AppDaggerModule_ProvideYardFactory implements Factory<YardFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideYardFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public YardFeatureApi get() {
    return provideYard(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideYardFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideYardFactory(module, appProvider);
  }

  public static YardFeatureApi provideYard(AppDaggerModule instance, Application app) {
    // Null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideYard(app));
  }
}
