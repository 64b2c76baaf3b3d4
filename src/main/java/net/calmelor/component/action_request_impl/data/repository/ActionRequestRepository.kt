/*
 * For each prompt, autostart and notification, checks whether to show it and records that it was
 * viewed or blocked.
 */
package net.calmelor.component.action_request_impl.data.repository

interface ActionRequestRepository {
    suspend fun needAutostartRequest(): Boolean
    fun autostartRequestViewed()
    fun autostartRequestBlocked()

    suspend fun needNotificationRequest(): Boolean
    fun notificationRequestViewed()
    fun notificationRequestBlocked()
}
