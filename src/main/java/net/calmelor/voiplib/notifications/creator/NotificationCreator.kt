/*
 * Declares the single callable contract that turns a notification type and call details into a
 * platform Notification.
 */
package net.calmelor.voiplib.notifications.creator

import android.app.Notification
import net.calmelor.voiplib.notifications.models.VoipNotificationType

interface NotificationCreator {
    operator fun invoke(notificationType: VoipNotificationType, callAddress: String, callDate: String? = null, uuid: String? = null): Notification
}
