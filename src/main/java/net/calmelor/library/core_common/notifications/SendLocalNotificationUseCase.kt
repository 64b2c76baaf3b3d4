/*
 * Contract for posting a local notification, implemented by LocalNotificationSender, so callers
 * depend only on this interface.
 */
package net.calmelor.library.core_common.notifications

import android.content.Context

interface SendLocalNotificationUseCase {

    operator fun invoke(
        context: Context,
        notificationModel: NotificationModel,
        title: String?,
        body: String,
        notificationId: Int?,
        data: Map<String, String>
    )
}
