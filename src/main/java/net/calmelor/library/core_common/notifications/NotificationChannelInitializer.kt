/*
 * Creates, on demand, the notification channel group and channel that a NotificationModel
 * describes. initialize registers the group first because the channel is then assigned to that
 * group id; creating a group that already exists only updates its title. Channel creation is
 * skipped once a channel with the new id exists, so the model's title, sound and vibration only
 * apply when the channel is first created. Just before that first creation, any channel under the
 * model's old id is deleted, so the new channel replaces it.
 */
package net.calmelor.library.core_common.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import javax.inject.Inject

class NotificationChannelInitializer @Inject constructor() {

    fun initialize(
        context: Context,
        notificationModel: NotificationModel
    ) {
        createNotificationChannelGroup(context, notificationModel.groupId, notificationModel.groupTitle)
        createNotificationChannel(context, notificationModel)
    }

    private fun createNotificationChannelGroup(
        context: Context,
        groupId: String,
        groupTitle: String,
    ) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                groupId,
                groupTitle,
            )
        )
    }

    private fun createNotificationChannel(
        context: Context,
        notificationModel: NotificationModel
    ) {
        val channelId = notificationModel.newChannelId
        val oldChannelId = notificationModel.oldChannelId

        val notificationManager = context.getSystemService(NotificationManager::class.java)
        if (notificationManager.getNotificationChannel(channelId) != null) return

        // An empty oldChannelId means there is no earlier channel to remove.
        if (oldChannelId.isNotEmpty()) {
            val oldNotificationChannel = notificationManager.getNotificationChannel(oldChannelId)
            if (oldNotificationChannel != null){
                notificationManager.deleteNotificationChannel(oldChannelId)
            }
        }

        // IMPORTANCE_HIGH lets notifications appear as heads-up, and VISIBILITY_SECRET keeps them
        // off the lock screen entirely.
        val channel = NotificationChannel(
            channelId,
            notificationModel.channelTitle,
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            lockscreenVisibility = Notification.VISIBILITY_SECRET
            group = notificationModel.groupId

            applySound(notificationModel.soundPath)
            applyVibration(notificationModel.vibrationPattern)
        }
        notificationManager.createNotificationChannel(channel)
    }


    private fun NotificationChannel.applySound(soundPath: String?) {
        // With no sound path, the channel keeps its default notification sound.
        if (soundPath == null) return
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // The path is parsed as a URI, and the attributes mark the sound as a notification
        // sonification.
        setSound(Uri.parse(soundPath), audioAttributes)
    }

    private fun NotificationChannel.applyVibration(vibrationPattern: LongArray?) {
        // Without a pattern, vibration stays at the channel default rather than being switched
        // off.
        if (vibrationPattern == null) return
        enableVibration(true)
        setVibrationPattern(vibrationPattern)
    }
}
