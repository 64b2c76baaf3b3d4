/*
 * Builds the notification settings for doorbell pushes by taking the channel, group, sound and
 * vibration values from their doorbell registry entries and resolving the title, channel title and
 * group title through the given Context.
 */
package net.calmelor.feature.yard_api.model

import android.content.Context
import com.calmelor.extensions.empty
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common.media.SoundRegistry
import net.calmelor.library.core_common.notifications.ChannelId
import net.calmelor.library.core_common.notifications.GroupId
import net.calmelor.library.core_common.notifications.NotificationModel
import net.calmelor.library.core_common.notifications.VibrationPatterns
import net.calmelor.library.core_common_ui.notification.ChannelTitle
import net.calmelor.library.core_common_ui.notification.GroupTitle

fun getDoorbellNotificationModel(context: Context) = NotificationModel(
    title = context.getString(R.string.home_cameras_settings_push_doorbell_title),
    oldChannelId = String.empty(),
    newChannelId = ChannelId.DOORBELL.id,
    channelTitle = context.getString(ChannelTitle.DOORBELL.titleId),
    groupId = GroupId.DOORBELL.id,
    groupTitle = context.getString(GroupTitle.DOORBELL.titleId),
    smallIcon = R.drawable.app_logo,
    soundPath = "android.resource://" + context.packageName + "/" + SoundRegistry.DOORBELL.soundId,
    vibrationPattern = VibrationPatterns.DOORBELL
)
