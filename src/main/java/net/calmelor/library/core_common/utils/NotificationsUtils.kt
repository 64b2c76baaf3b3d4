/*
 * Reads the app's notification settings through one NotificationManagerCompat, which is created
 * lazily from the injected context on first use. It covers the global switch, the Do Not Disturb
 * filter, and the state of single channels and channel groups. A channel or group that does not
 * exist gives null instead of false.
 */
package net.calmelor.library.core_common.utils

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

class NotificationsUtils @Inject constructor(private val context: Context) {
    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(context)
    }

    fun getDNDMode() = notificationManager.currentInterruptionFilter

    fun areNotificationsEnabled() = notificationManager.areNotificationsEnabled()

    fun isChannelGroupEnabled(channelGroupId: String): Boolean? {
        val channelGroup = notificationManager.getNotificationChannelGroup(channelGroupId)
        // The group's blocked flag is read only on Android 9 (API 28) and later. Below that, or
        // for an unknown group, the result is null, which callers must treat as "unknown".
        return if (channelGroup != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            channelGroup.isBlocked.not()
        } else null
    }

    fun isChannelEnabled(channelId: String): Boolean? {
        val channel = notificationManager.getNotificationChannel(channelId)
        // Every importance except IMPORTANCE_NONE counts as enabled, so a channel set to
        // IMPORTANCE_LOW still gives true.
        return channel?.let { it.importance != NotificationManagerCompat.IMPORTANCE_NONE }
    }

    fun getNotificationsChannelsState(channelGroupId: String): Map<String, Int>? {
        val channelGroup = notificationManager.getNotificationChannelGroup(channelGroupId)
        // The map is keyed by channel id and holds each channel's raw importance. It is null when
        // the group does not exist.
        return channelGroup?.channels?.associate { it.id to it.importance }
    }
}
