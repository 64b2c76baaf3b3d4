/*
 * Contract for deciding whether to show the notification request and recording that it was viewed
 * or blocked.
 */
package net.calmelor.component.action_request_impl.domain.scenario.notification

internal interface NotificationRequestScenario {

    suspend fun showNotificationRequest(): Boolean

    fun notificationRequestViewed()

    fun notificationRequestBlocked()
}
