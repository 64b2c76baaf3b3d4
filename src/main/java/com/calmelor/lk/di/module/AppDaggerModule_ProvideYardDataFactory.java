/*
 * Resolves YardDataFeatureApi by passing the Application from appProvider to
 * AppDaggerModule.provideYardData. Every get() repeats the provider lookup and the module call,
 * and this class holds no cached result.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class AppDaggerModule_ProvideYardDataFactory implements Factory<YardDataFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideYardDataFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public YardDataFeatureApi get() {
    return provideYardData(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideYardDataFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideYardDataFactory(module, appProvider);
  }

  public static YardDataFeatureApi provideYardData(AppDaggerModule instance, Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, keeping
    // null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideYardData(app));
  }
}
