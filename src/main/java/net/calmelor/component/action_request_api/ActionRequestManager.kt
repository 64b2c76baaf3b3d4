/*
 * Answers, as suspending calls, whether the autostart or notification prompt should be shown.
 */
package net.calmelor.component.action_request_api

interface ActionRequestManager {
    suspend fun needAutostartRequest(): Boolean
    suspend fun needNotificationRequest(): Boolean
}
