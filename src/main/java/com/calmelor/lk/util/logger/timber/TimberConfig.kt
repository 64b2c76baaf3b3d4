/*
 * Plants Timber trees once: a debug tree for debug mode, QA mode or the debug-log setting, and the
 * crash-report tree only when ACRA is enabled both locally and remotely.
 */
package com.calmelor.lk.util.logger.timber

import javax.inject.Inject

import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

import timber.log.Timber

class TimberConfig @Inject constructor(
    private val crashReportTree: CrashReportTree,
    private val appConfig: AppConfig,
    private val remoteConfigManager: RemoteSettingsConfigManager
) {
    /**
     * Blocks repeat planting from this instance, while the treeCount check also skips planting if
     * trees are already planted.
     */
    private var isInit = false

    internal fun init() {
        // Trees are planted only once and only if none are planted yet
        if (!isInit && Timber.treeCount == 0) {
            if (appConfig.isDebugMode() || appConfig.isQAMode() || appConfig.getUseDebugLogs()) {
                Timber.plant(Timber.DebugTree())
            }
            if (appConfig.getUseACRA() && remoteConfigManager.getEnableACRA()) {
                Timber.plant(crashReportTree)
            }
            isInit = true
        }
    }
}
