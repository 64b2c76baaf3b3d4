/*
 * Builds the NotificationModel for the TV feature from a Context. It resolves the app name, the
 * channel title and the group title strings, and pairs the old general channel id with the TV
 * channel id. The private constructor leaves the companion build function as the only way in.
 */
package net.calmelor.feature.tv_impl.data

import android.content.Context
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common.notifications.ChannelId
import net.calmelor.library.core_common.notifications.GroupId
import net.calmelor.library.core_common.notifications.NotificationModel
import net.calmelor.library.core_common_ui.notification.ChannelTitle
import net.calmelor.library.core_common_ui.notification.GroupTitle

/**
 * Конвертер настроек канала Телевидение для уведомлений
 */
class TvNotificationModelBuilder private constructor() {

    companion object {
        /**
         * The strings are read from the given context on each call. The small icon comes from the
         * tv_impl module's resources, and the app name comes from the common UI module's
         * resources.
         */
        fun build(context: Context) =
            NotificationModel(
                title = context.getString(R.string.app_name_calmelor),
                oldChannelId = ChannelId.GENERAL_OLD.id,
                newChannelId = ChannelId.TV.id,
                channelTitle = context.getString(ChannelTitle.TV.titleId),
                groupId = GroupId.TV.id,
                groupTitle = context.getString(GroupTitle.TV.titleId),
                smallIcon = net.calmelor.android.feature.tv_impl.R.drawable.tv_menu
            )
    }
}
