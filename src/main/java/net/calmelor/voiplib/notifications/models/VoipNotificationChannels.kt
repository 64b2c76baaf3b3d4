/*
 * Defines two notification channels, each backed by a NotificationChannelTypeInfo, and registers
 * either one with the system on request. createChannel resolves the string resources through the
 * given Context, enables lights, vibration and badges, and places the channel in a group read from
 * a shared resource.
 */
package net.calmelor.voiplib.notifications.models

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

import net.calmelor.voiplib.R

internal enum class VoipNotificationChannels(
    private val voipChannelTypeInfo: NotificationChannelTypeInfo
) {
    INCOMING_CALL_CHANNEL(
        NotificationChannelTypeInfo(
            R.string.default_voip_incoming_channel_id,
            R.string.channel_name_voip_incoming,
            R.string.channel_description_voip_incoming,
            NotificationManager.IMPORTANCE_HIGH
        )
    ),
    /**
     * Same importance as INCOMING_CALL; only the resource ids differ.
     */
    CALL_STATE_CHANNEL(
        NotificationChannelTypeInfo(
            R.string.default_voip_channel_id,
            R.string.channel_name_voip,
            R.string.channel_description_voip,
            NotificationManager.IMPORTANCE_HIGH
        )
    );

    /**
     * Invoke only on Android Oreo or later (Android 8.0, API level 26)
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(notificationManager: NotificationManager, context: Context) {
        // Both enum values read this resource, so their channels end up in one group.
        val groupId = context.getString(R.string.default_voip_channel_group_id)
        val channel = NotificationChannel(
            context.getString(voipChannelTypeInfo.id),
            context.getString(voipChannelTypeInfo.name),
            voipChannelTypeInfo.importance
        )
        channel.description = context.getString(voipChannelTypeInfo.description)
        channel.enableLights(true)
        channel.enableVibration(true)
        channel.setShowBadge(true)
        channel.group = groupId
        // If a channel with this id already exists, the system keeps the user's settings and
        // applies only changes such as name and description.
        notificationManager.createNotificationChannel(channel)
    }
}
