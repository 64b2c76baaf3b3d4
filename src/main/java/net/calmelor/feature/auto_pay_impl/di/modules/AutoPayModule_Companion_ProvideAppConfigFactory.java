/*
 * Supplies AppConfig to Dagger by taking an Application from its provider and handing it to
 * AutoPayModule.Companion.provideAppConfig, failing if that returns null.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class AutoPayModule_Companion_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final Provider<Application> appProvider;

  private AutoPayModule_Companion_ProvideAppConfigFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppConfig get() {
    // Resolves the Application anew and calls the module method on every get; this class keeps no
    // instance of its own.
    return provideAppConfig(appProvider.get());
  }

  public static AutoPayModule_Companion_ProvideAppConfigFactory create(
      Provider<Application> appProvider) {
    return new AutoPayModule_Companion_ProvideAppConfigFactory(appProvider);
  }

  public static AppConfig provideAppConfig(Application app) {
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.provideAppConfig(app));
  }
}
