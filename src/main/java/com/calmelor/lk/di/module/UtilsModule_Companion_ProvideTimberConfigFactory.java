/*
 * Builds a TimberConfig for Dagger from three dependencies: a CrashReportTree, an AppConfig and a
 * RemoteSettingsConfigManager, each pulled from its own provider when get() runs. The values go to
 * UtilsModule.Companion.provideTimberConfig, and a null result becomes an exception at the point
 * of provision. Instances come only from create(), because the constructor is private.
 */
package com.calmelor.lk.di.module;

import com.calmelor.lk.util.logger.timber.CrashReportTree;
import com.calmelor.lk.util.logger.timber.TimberConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class UtilsModule_Companion_ProvideTimberConfigFactory implements Factory<TimberConfig> {
  private final Provider<CrashReportTree> crashReportTreeProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private UtilsModule_Companion_ProvideTimberConfigFactory(
      Provider<CrashReportTree> crashReportTreeProvider, Provider<AppConfig> appConfigProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.crashReportTreeProvider = crashReportTreeProvider;
    this.appConfigProvider = appConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public TimberConfig get() {
    // The three providers are resolved left to right on every call, and the factory holds no
    // result, so any reuse of the config must come from scoping outside this class.
    return provideTimberConfig(crashReportTreeProvider.get(), appConfigProvider.get(), remoteConfigManagerProvider.get());
  }

  public static UtilsModule_Companion_ProvideTimberConfigFactory create(
      Provider<CrashReportTree> crashReportTreeProvider, Provider<AppConfig> appConfigProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new UtilsModule_Companion_ProvideTimberConfigFactory(crashReportTreeProvider, appConfigProvider, remoteConfigManagerProvider);
  }

  /**
   * Argument order must match the module method: crash tree, then app config, then the remote
   * settings manager. A null return throws NullPointerException here.
   */
  public static TimberConfig provideTimberConfig(CrashReportTree crashReportTree,
      AppConfig appConfig, RemoteSettingsConfigManager remoteConfigManager) {
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideTimberConfig(crashReportTree, appConfig, remoteConfigManager));
  }
}
