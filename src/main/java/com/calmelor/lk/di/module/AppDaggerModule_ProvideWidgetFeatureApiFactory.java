/*
 * Supplies WidgetFeatureApi to Dagger through AppDaggerModule.provideWidgetFeatureApi, using the
 * Application from appProvider. Construction goes through create() because the constructor is
 * private. get() forwards to the static method, so factory and direct calls share the same null
 * check.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.widget_api.WidgetFeatureApi;

public final class AppDaggerModule_ProvideWidgetFeatureApiFactory implements Factory<WidgetFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideWidgetFeatureApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WidgetFeatureApi get() {
    return provideWidgetFeatureApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideWidgetFeatureApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideWidgetFeatureApiFactory(module, appProvider);
  }

  public static WidgetFeatureApi provideWidgetFeatureApi(AppDaggerModule instance, Application app) {
    // A null from the module ends in NullPointerException here rather than at an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetFeatureApi(app));
  }
}
