/*
 * Describes the chat screen and the notification appearance tied to it. The notification uses the
 * chat title, the chat channel inside the feedback group, and the chat icon. Both the old channel
 * id and the new ChannelId.CHAT id are carried, so the old channel value and the new channel value
 * travel together in one NotificationModel.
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

class ChatScreenInfo(context: Context) : BaseNativeScreenInfo(context), NotificationModelCreator {

    override val screenName: String
        get() = "Chat"

    /**
     * Declared as a getter, so a new model is built and every string is resolved through the
     * context on each read; nothing is cached.
     */
    override val notificationModel: NotificationModel get() {
        return NotificationModel(
                title = context.getString(R.string.chat),
                oldChannelId = 111.toString(),
                newChannelId = ChannelId.CHAT.id,
                channelTitle = context.getString(ChannelTitle.CHAT.titleId),
                groupId = GroupId.FEEDBACK.id,
                groupTitle = context.getString(GroupTitle.FEEDBACK.titleId),
                smallIcon = R.drawable.ic_chat
        )
    }
}
