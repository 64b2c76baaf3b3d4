/*
 * Yields a LogoutFeatureApi for injection: get() resolves the Application through appProvider,
 * then calls the static provideLogoutFeatureApi, which runs the module method and rejects a null
 * result. Each call repeats both steps, since nothing is cached.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class AppDaggerModule_ProvideLogoutFeatureApiFactory implements Factory<LogoutFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideLogoutFeatureApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LogoutFeatureApi get() {
    return provideLogoutFeatureApi(module, appProvider.get());
  }

  /**
   * Only way to obtain the factory, as the constructor is private; the module and provider are
   * kept as passed.
   */
  public static AppDaggerModule_ProvideLogoutFeatureApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideLogoutFeatureApiFactory(module, appProvider);
  }

  public static LogoutFeatureApi provideLogoutFeatureApi(AppDaggerModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutFeatureApi(app));
  }
}
