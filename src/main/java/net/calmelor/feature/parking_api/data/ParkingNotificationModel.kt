/*
 * Builds the model used for parking notifications from the given context's string and drawable
 * resources and from fixed parking channel and group ids.
 */
package net.calmelor.feature.parking_api.data

import android.content.Context

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common.notifications.ChannelId
import net.calmelor.library.core_common.notifications.GroupId
import net.calmelor.library.core_common.notifications.NotificationModel
import net.calmelor.library.core_common_ui.notification.ChannelTitle
import net.calmelor.library.core_common_ui.notification.GroupTitle

/**
 * Each title string is resolved from resources at call time, so the result follows that context's
 * current configuration and must be rebuilt to pick up a changed locale.
 */
fun getParkingNotificationModel(context: Context) = NotificationModel(
    context.getString(R.string.parking_channel_title),
    "112",
    ChannelId.PARKING.id,
    context.getString(ChannelTitle.PARKING.titleId),
    GroupId.PARKING.id,
    context.getString(GroupTitle.PARKING.titleId),
    R.drawable.ic_smart_parking,
)
