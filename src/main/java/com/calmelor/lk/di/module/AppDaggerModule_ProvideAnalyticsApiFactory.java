/*
 * Supplies an AnalyticsApi by calling the module's provideAnalyticsApi with the Application taken
 * from appProvider. It keeps no cached result, so each get() fetches the Application and runs the
 * module method again.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class AppDaggerModule_ProvideAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideAnalyticsApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AnalyticsApi get() {
    return provideAnalyticsApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideAnalyticsApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideAnalyticsApiFactory(module, appProvider);
  }

  /**
   * Static entry that needs only a module instance and an Application; a null from the module
   * method raises a NullPointerException here instead of reaching the caller.
   */
  public static AnalyticsApi provideAnalyticsApi(AppDaggerModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsApi(app));
  }
}
