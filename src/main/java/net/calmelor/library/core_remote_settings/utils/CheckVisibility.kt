/*
 * Base class that checks visibility conditions against remote settings for its subclasses.
 */
package net.calmelor.library.core_remote_settings.utils

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

open class CheckVisibility(
    val remoteConfigManager: RemoteSettingsConfigManager
) {

    /**
     * Null or empty conditions count as visible. A leading "!" inverts the flag, so "!promo"
     * returns the opposite of "promo".
     */
    protected fun isServiceVisible(visibilityCondition: String?): Boolean {
        if (visibilityCondition.isNullOrEmpty()) {
            return true
        }

        // Only one "!" is stripped, so "!!x" looks up "!x" and inverts it.
        val isInverted = visibilityCondition.startsWith("!")

        return if (isInverted) {
            remoteConfigManager.getAppServiceVisibility(visibilityCondition.drop(1)).not()
        } else {
            remoteConfigManager.getAppServiceVisibility(visibilityCondition)
        }
    }
}
