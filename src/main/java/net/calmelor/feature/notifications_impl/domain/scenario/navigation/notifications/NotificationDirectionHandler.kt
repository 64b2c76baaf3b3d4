/*
 * Contract for turning a notification into one navigation call on the given listener.
 */
package net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications

import net.calmelor.feature.notifications_api.data.Notification

interface NotificationDirectionHandler {

    fun navDirectionFromNotification(notification: Notification, listener: NotificationDirectionListener)
}
