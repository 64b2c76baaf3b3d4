/*
 * Provides a SynchronizationFeatureApi: get() resolves the Application through appProvider, passes
 * it to the module's provideSynchronizationFeatureApi and returns the result after a null check.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi;

public final class AppDaggerModule_ProvideSynchronizationFeatureApiFactory implements Factory<SynchronizationFeatureApi> {
  private final AppDaggerModule module;

  /**
   * Provider for the Application; it is read on each get() and not when the factory is created.
   */
  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideSynchronizationFeatureApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SynchronizationFeatureApi get() {
    // No instance is held here, so repeated calls return whatever the module hands back each time.
    return provideSynchronizationFeatureApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideSynchronizationFeatureApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideSynchronizationFeatureApiFactory(module, appProvider);
  }

  public static SynchronizationFeatureApi provideSynchronizationFeatureApi(AppDaggerModule module,
      Application app) {
    // This is static so a caller with a module and an Application can skip the factory;
    // checkNotNullFromProvides still throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSynchronizationFeatureApi(app));
  }
}
