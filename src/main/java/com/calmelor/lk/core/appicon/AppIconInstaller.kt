/*
 * Switches which launcher icon component of the app is enabled through PackageManager. setIcon
 * enables the chosen icon first and then disables every other entry in appIcons. Each call builds
 * the component name from the configured package name and the icon's iconName. Failures are only
 * logged, so a partly applied switch is not reported to the caller.
 */
package com.calmelor.lk.core.appicon

import android.content.ComponentName
import android.content.pm.PackageManager
import javax.inject.Inject
import net.calmelor.library.core_config.AppConfig
import timber.log.Timber

class AppIconInstaller @Inject constructor(
    private val packageManager: PackageManager,
    private val appConfig: AppConfig
) {
    private val appIcons: List<AppIcon> = listOf(
        AppIcon.DEFAULT_ICON,
        AppIcon.NEW_YEAR_ICON
    )

    internal fun setIcon(appIcon: AppIcon) {
        // The target is enabled before the others are disabled, so no step leaves every listed
        // component disabled unless a call fails.
        setStateIcon(appIcon, AppIconState.ENABLED)
        appIcons.filter { it != appIcon }
            .forEach {
                setStateIcon(it, AppIconState.DISABLED)
            }
    }

    private fun needChangeStateIcon(
        appIcon: AppIcon,
        targetState: AppIconState
    ): Boolean {
        val componentName = createComponentName(appIcon)
        try {
            val currentState = packageManager.getComponentEnabledSetting(componentName)
            return currentState != targetState.state
        } catch (ex: Exception) {
            return false
        }
    }

    private fun setStateIcon(
        appIcon: AppIcon,
        state: AppIconState
    ) {
        val componentName = createComponentName(appIcon)

        try {
            packageManager.setComponentEnabledSetting(
                componentName,
                state.state,
                PackageManager.DONT_KILL_APP
            )
            Timber.d("setStateIcon success icon=${appIcon.iconName}, state=${state.state}")
        } catch (ex: Exception) {
            Timber.w("setStateIcon failure icon=${appIcon.iconName}, state=${state.state}")
        }
    }

    private fun createComponentName(appIcon: AppIcon): ComponentName {
        val packageName = appConfig.packageName
        // For package a.b and NEW_YEAR_ICON this yields class name a.b.new_year_icon inside
        // package a.b.
        val name = "$packageName.${appIcon.iconName}"
        return ComponentName(packageName, name)
    }
}
