/*
 * Supplies an AppConfig to the cinema feature's Dagger graph: get() pulls the Application from the
 * stored provider and passes it to CinemaModule.Companion.provideAppConfig, caching nothing, so
 * each call reaches the module method again.
 */
package net.calmelor.feature.cinema_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class CinemaModule_Companion_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final Provider<Application> appProvider;

  private CinemaModule_Companion_ProvideAppConfigFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppConfig get() {
    return provideAppConfig(appProvider.get());
  }

  public static CinemaModule_Companion_ProvideAppConfigFactory create(
      Provider<Application> appProvider) {
    return new CinemaModule_Companion_ProvideAppConfigFactory(appProvider);
  }

  public static AppConfig provideAppConfig(Application app) {
    // A null result from the module method fails here with Dagger's @Provides null-check error,
    // not later where the value is injected.
    return Preconditions.checkNotNullFromProvides(CinemaModule.Companion.provideAppConfig(app));
  }
}
