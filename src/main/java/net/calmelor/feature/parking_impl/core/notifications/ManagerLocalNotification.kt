/*
 * Builds notifications for a foreground tracking service on one low-importance channel inside one
 * channel group. Each build first registers the group and then the channel with the system
 * notification manager, so callers need no separate setup step. getNotificationForegroundService
 * is the only public entry point. It adds minimum priority and an optional stop action on top of
 * the shared base. The class is abstract but declares no abstract members, so a subclass only
 * passes in the context.
 */
package net.calmelor.feature.parking_impl.core.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color

import androidx.core.app.NotificationCompat

import net.calmelor.android.library.core_common_ui.R

import kotlin.random.Random

@Deprecated("use LocalNotificationSender from common_module")
abstract class ManagerLocalNotification(
    val context: Context
) {

    companion object {
        private const val CHANNEL_ID = "Monitoring channel"
        private const val GROUP_ID = "Monitoring group"

        /**
         * The generator has a fixed seed, so every process start computes the same ID.
         */
        val DEFAULT_NOTIFICATION_ID: Int = Random(1).nextInt(0, 10000)
    }

    private fun createBaseNotification(
        title: String,
        body: String
    ): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.app_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setDefaults(Notification.DEFAULT_SOUND)

        // The group is registered before the channel because the channel names it as its group.
        createNotificationGroup()
        createNotificationChannel()
        notificationBuilder.setChannelId(CHANNEL_ID)
        notificationBuilder.setGroup(GROUP_ID)

        return notificationBuilder
    }

    fun getNotificationForegroundService(
        title: String,
        body: String,
        pendingIntent: PendingIntent? = null
    ): Notification {
        // PRIORITY_MIN only matters on devices without notification channels; on newer ones the
        // channel's IMPORTANCE_LOW governs.
        val notificationBuilder = createBaseNotification(title, body)
            .setPriority(NotificationCompat.PRIORITY_MIN)

        // With no intent, the notification has no action button.
        if (pendingIntent != null) {
            notificationBuilder.addAction(
                R.drawable.ic_close,
                context.getString(R.string.btn_notification_disable_tracking),
                pendingIntent
            )
        }

        return notificationBuilder.build()
    }

    private fun createNotificationGroup() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                GROUP_ID,
                context.getString(R.string.notification_group_name)
            )
        )
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )
        channel.lightColor = Color.BLUE
        // VISIBILITY_PRIVATE hides the notification content on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.group = GROUP_ID

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs on every build; for an existing ID the system keeps the channel and its user
        // settings.
        notificationManager.createNotificationChannel(channel)
    }

}
