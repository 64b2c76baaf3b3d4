/*
 * Describes the personal camera archive screen, whose notification appearance depends on a tag
 * category. Without a matching tag it reuses the start screen's model.
 */
package com.calmelor.lk.navigator.screenInfo.native_

import android.content.Context
import com.calmelor.lk.navigator.screenInfo.notification.NotificationModelCreator
import net.calmelor.feature.yard_api.model.getDoorbellNotificationModel
import net.calmelor.library.core_common.notifications.NotificationModel

class PersonalCamArchiveScreenInfo(context: Context) : BaseNativeScreenInfo(context), NotificationModelCreator {

    override val screenName: String
        get() = "PersonalCamArchive"

    /**
     * Creates a temporary StartScreenInfo on each read just to borrow its model.
     */
    override val notificationModel: NotificationModel get() {
        return StartScreenInfo(context).notificationModel
    }

    /**
     * Only the exact, case-sensitive tag "Doorbell" selects the doorbell model; any other value,
     * including null, falls back to the start screen's model.
     */
    override fun notificationModel(tagCategory: String?): NotificationModel {
        return when (tagCategory) {
            "Doorbell" -> getDoorbellNotificationModel(context)
            else -> notificationModel
        }
    }
}
