/*
 * Dagger factory that builds a Context: get() asks appProvider for the Application on every call
 * and passes it to YardDataModule.Companion.provideContext, whose result must not be null.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for the yard data's Context, the Application's base context.
 */
public final class YardDataModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private YardDataModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  /**
   * The constructor is private, so instances come only from this method.
   */
  public static YardDataModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new YardDataModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    // checkNotNullFromProvides throws if the module method returns null, so a null Context is
    // never injected.
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideContext(app));
  }
}
