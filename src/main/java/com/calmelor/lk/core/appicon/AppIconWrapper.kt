/*
 * Picks the launcher icon from remote settings and applies it. setAppIcon loads the remote icon,
 * checks it against the current time, maps its name to an AppIcon and passes the result to the
 * installer. A null result, an inactive window, an unknown name or a debug build falls back to
 * DEFAULT_ICON.
 */
package com.calmelor.lk.core.appicon

import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import net.calmelor.library.core_config.AppConfig
import timber.log.Timber

class AppIconWrapper @Inject constructor(
    private val iconLoader: AppIconLoader,
    private val iconInstaller: AppIconInstaller,
    private val enabledChecker: RemoteIconEnableChecker,
    private val appConfig: AppConfig
) {

    internal fun setAppIcon() {
        val loadedIcon = iconLoader.loadIcon()
        val now = Calendar.getInstance().time

        val targetAppIcon = if (loadedIcon.hasSetRemoteAppIcon(currentDate = now)) {
            // The name is matched against enum constant names after uppercasing, so
            // "new_year_icon" becomes NEW_YEAR_ICON.
            loadedIcon?.iconName?.createAppIcon() ?: AppIcon.DEFAULT_ICON
        } else {
            AppIcon.DEFAULT_ICON
        }

        Timber.d("setAppIcon icon=${targetAppIcon.iconName}")
        iconInstaller.setIcon(targetAppIcon)
    }

    private fun AppIconLoader.RemoteAppIcon?.hasSetRemoteAppIcon(currentDate: Date): Boolean {
        return when {
            appConfig.isDebugMode -> false //В дебаге всегда устанавливается дефолтная иконка
            // Null means the remote value was missing or failed to parse.
            this == null -> false
            !enabledChecker.isEnable(this, currentDate) -> false
            else -> true
        }
    }

    private fun String.createAppIcon(): AppIcon? {
        return try {
            AppIcon.valueOf(uppercase(Locale.ROOT))
        } catch (e: Exception) {
            null
        }
    }
}
