/*
 * Exposes a Context derived from the Application: get() reads the Application from appProvider and
 * hands it to the module's provideContext, whose result is returned after a null check.
 */
package com.calmelor.lk.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDaggerModule_ProvideContextFactory implements Factory<Context> {
  private final AppDaggerModule module;

  /**
   * The Application source feeding the Context; it is read on each get(), with no caching in this
   * class.
   */
  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideContextFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideContextFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppDaggerModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
