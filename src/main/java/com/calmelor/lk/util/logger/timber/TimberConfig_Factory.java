/*
 * Assembles a TimberConfig from a crash-report tree, the app config and the remote settings
 * manager. create keeps one provider per dependency. get resolves all three at call time and
 * passes them to newInstance in constructor order.
 */
package com.calmelor.lk.util.logger.timber;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class TimberConfig_Factory implements Factory<TimberConfig> {
  private final Provider<CrashReportTree> crashReportTreeProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private TimberConfig_Factory(Provider<CrashReportTree> crashReportTreeProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.crashReportTreeProvider = crashReportTreeProvider;
    this.appConfigProvider = appConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public TimberConfig get() {
    // Java evaluates the arguments left to right, so the providers are queried in that order, and
    // a fresh TimberConfig is built on each call.
    return newInstance(crashReportTreeProvider.get(), appConfigProvider.get(), remoteConfigManagerProvider.get());
  }

  public static TimberConfig_Factory create(Provider<CrashReportTree> crashReportTreeProvider,
      Provider<AppConfig> appConfigProvider, Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new TimberConfig_Factory(crashReportTreeProvider, appConfigProvider, remoteConfigManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a TimberConfig directly, without
   * going through the providers.
   */
  public static TimberConfig newInstance(CrashReportTree crashReportTree, AppConfig appConfig,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new TimberConfig(crashReportTree, appConfig, remoteConfigManager);
  }
}
