/*
 * Builds AppIconInstaller objects for Dagger. The factory holds one provider for each constructor
 * argument. Each get() call takes a value from both providers and hands them to newInstance, which
 * calls the constructor. newInstance can also be called directly when a PackageManager and
 * AppConfig are already at hand.
 */
package com.calmelor.lk.core.appicon;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class AppIconInstaller_Factory implements Factory<AppIconInstaller> {
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private AppIconInstaller_Factory(Provider<PackageManager> packageManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppIconInstaller get() {
    // The providers are read in constructor order on every call, so each get() returns a new
    // installer even if the providers return shared values.
    return newInstance(packageManagerProvider.get(), appConfigProvider.get());
  }

  public static AppIconInstaller_Factory create(Provider<PackageManager> packageManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AppIconInstaller_Factory(packageManagerProvider, appConfigProvider);
  }

  public static AppIconInstaller newInstance(PackageManager packageManager, AppConfig appConfig) {
    return new AppIconInstaller(packageManager, appConfig);
  }
}
