/*
 * Describes the notifications screen and its notification appearance. It uses the app-name title,
 * the general channel and general group, and the app logo. Its model is built fresh on every
 * access from context strings.
 */
package com.calmelor.lk.navigator.screenInfo.native_

import android.content.Context
import com.calmelor.lk.navigator.screenInfo.notification.NotificationModelCreator
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common.notifications.ChannelId
import net.calmelor.library.core_common.notifications.GroupId
import net.calmelor.library.core_common.notifications.NotificationModel
import net.calmelor.library.core_common_ui.notification.ChannelTitle
import net.calmelor.library.core_common_ui.notification.GroupTitle

class NotificationsScreenInfo(context: Context) : BaseNativeScreenInfo(context), NotificationModelCreator {

    override val screenName: String
        get() = "Notifications"

    /**
     * Same general channel, group, title and logo as the root and start screens; only the old
     * channel id differs, 112 here against their 114.
     */
    override val notificationModel: NotificationModel get() {
        return NotificationModel(
                title = context.getString(R.string.app_name_calmelor),
                oldChannelId = 112.toString(),
                newChannelId = ChannelId.GENERAL.id,
                channelTitle = context.getString(ChannelTitle.GENERAL.titleId),
                groupId = GroupId.GENERAL.id,
                groupTitle = context.getString(GroupTitle.GENERAL.titleId),
                smallIcon = R.drawable.app_logo
        )
    }
}
