/*
 * Assembles AppIconWrapper objects for Dagger from four providers: icon loader, icon installer,
 * enable checker and app config. create() wires the providers into a factory, and get() pulls one
 * value from each, in that order. It then passes them to newInstance, which is the only place here
 * that calls the wrapper's constructor.
 */
package com.calmelor.lk.core.appicon;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class AppIconWrapper_Factory implements Factory<AppIconWrapper> {
  private final Provider<AppIconLoader> iconLoaderProvider;

  private final Provider<AppIconInstaller> iconInstallerProvider;

  private final Provider<RemoteIconEnableChecker> enabledCheckerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private AppIconWrapper_Factory(Provider<AppIconLoader> iconLoaderProvider,
      Provider<AppIconInstaller> iconInstallerProvider,
      Provider<RemoteIconEnableChecker> enabledCheckerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.iconLoaderProvider = iconLoaderProvider;
    this.iconInstallerProvider = iconInstallerProvider;
    this.enabledCheckerProvider = enabledCheckerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppIconWrapper get() {
    // Each provider is queried once per call, so every get() returns a fresh wrapper, and the
    // argument order must match the AppIconWrapper constructor.
    return newInstance(iconLoaderProvider.get(), iconInstallerProvider.get(), enabledCheckerProvider.get(), appConfigProvider.get());
  }

  public static AppIconWrapper_Factory create(Provider<AppIconLoader> iconLoaderProvider,
      Provider<AppIconInstaller> iconInstallerProvider,
      Provider<RemoteIconEnableChecker> enabledCheckerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AppIconWrapper_Factory(iconLoaderProvider, iconInstallerProvider, enabledCheckerProvider, appConfigProvider);
  }

  public static AppIconWrapper newInstance(AppIconLoader iconLoader, AppIconInstaller iconInstaller,
      RemoteIconEnableChecker enabledChecker, AppConfig appConfig) {
    return new AppIconWrapper(iconLoader, iconInstaller, enabledChecker, appConfig);
  }
}
