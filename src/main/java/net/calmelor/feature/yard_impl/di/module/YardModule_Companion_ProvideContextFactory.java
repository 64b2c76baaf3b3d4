/*
 * Dagger factory for a Context. get() asks appProvider for the Application on each call and passes
 * it to provideContext, which calls the module's companion and throws NullPointerException if that
 * returns null.
 */
package net.calmelor.feature.yard_impl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The Application is looked up on each get(); the module hands out its base context.
 */
public final class YardModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private YardModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  /**
   * Only wraps the provider. No Application is fetched until get().
   */
  public static YardModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new YardModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(YardModule.Companion.provideContext(app));
  }
}
