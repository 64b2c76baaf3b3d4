/*
 * Describes the start screen, which the creator returns as the default descriptor and whose
 * notification model the camera archive screen reuses as its fallback. The model carries the
 * app-name title, old channel id 114, the general channel and group, and the app logo.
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

class StartScreenInfo(context: Context) : BaseNativeScreenInfo(context), NotificationModelCreator {

    override val screenName: String
        get() = "start_screen"

    /**
     * A change here also changes the fallback notification of the camera archive screen, because
     * that screen reads this getter.
     */
    override val notificationModel: NotificationModel get() {
        return NotificationModel(
                title = context.getString(R.string.app_name_calmelor),
                oldChannelId = 114.toString(),
                newChannelId = ChannelId.GENERAL.id,
                channelTitle = context.getString(ChannelTitle.GENERAL.titleId),
                groupId = GroupId.GENERAL.id,
                groupTitle = context.getString(GroupTitle.GENERAL.titleId),
                smallIcon = R.drawable.app_logo
        )
    }
}
