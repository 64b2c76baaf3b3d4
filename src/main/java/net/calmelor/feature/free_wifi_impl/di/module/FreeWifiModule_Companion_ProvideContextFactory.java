/*
 * Hands Dagger a Context by passing the Application from appProvider to
 * FreeWifiModule.Companion.provideContext, checking that the result is not null.
 */
package net.calmelor.feature.free_wifi_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Application;
import android.content.Context;

/**
 * The application's base context.
 */
public final class FreeWifiModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private FreeWifiModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached here: each call reads appProvider and runs the module method again.
    return provideContext(appProvider.get());
  }

  public static FreeWifiModule_Companion_ProvideContextFactory create(Provider<Application> appProvider) {
    return new FreeWifiModule_Companion_ProvideContextFactory(appProvider);
  }

  /**
   * Static, so a Context can be provided without building this factory.
   */
  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(FreeWifiModule.Companion.provideContext(app));
  }
}
