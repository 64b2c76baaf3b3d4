/*
 * Builds an AppConfig on demand: get() asks appProvider for the Application and passes it with the
 * stored module to the static provideAppConfig. No instance is cached here, so repeated get()
 * calls repeat the module call.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class AppDaggerModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideAppConfigFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppConfig get() {
    return provideAppConfig(module, appProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory; both arguments are
   * stored as given, without checks.
   */
  public static AppDaggerModule_ProvideAppConfigFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideAppConfigFactory(module, appProvider);
  }

  public static AppConfig provideAppConfig(AppDaggerModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig(app));
  }
}
