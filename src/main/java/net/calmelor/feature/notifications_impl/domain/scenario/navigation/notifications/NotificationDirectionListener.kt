/*
 * Receives the navigation target chosen for a notification; the handler calls exactly one method
 * per notification, passing the parsed payload map or null.
 */
package net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications

import net.calmelor.library.core_navigation.section.AppSection

interface NotificationDirectionListener {
    fun onWebService(
        params: Map<String, String>?,
        clickHouseTrack: String?,
        firebaseTrack: String?
    )

    fun onRootPage(tag: String, params: Map<String, String>?)
    fun onDeeplink(tag: String, params: Map<String, String>?)
    fun onSection(section: AppSection, params: Map<String, String>?)
}
