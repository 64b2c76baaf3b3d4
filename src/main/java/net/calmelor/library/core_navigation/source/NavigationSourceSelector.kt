/*
 * Classifies an intent by the keys its extras hold, checking the deep-link key first and the
 * notification keys second.
 */
package net.calmelor.library.core_navigation.source

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject

class NavigationSourceSelector @Inject constructor() {
    /**
     * An intent carrying both data_string and tag counts as DEEP_LINK; null extras or neither key
     * give null.
     */
    fun selectSource(intent: Intent): NavigationSource? {
        return when {
            checkDeepLinkNavigation(intent.extras) -> NavigationSource.DEEP_LINK
            checkNotificationNavigation(intent.extras) -> NavigationSource.NOTIFICATION
            else -> null
        }
    }

    private fun checkDeepLinkNavigation(bundle: Bundle?): Boolean {
        return bundle?.containsKey("data_string") ?: false
    }

    private fun checkNotificationNavigation(bundle: Bundle?): Boolean {
        return bundle?.let { it.containsKey("notificationId") || it.containsKey("tag") }
            ?: false
    }
}
