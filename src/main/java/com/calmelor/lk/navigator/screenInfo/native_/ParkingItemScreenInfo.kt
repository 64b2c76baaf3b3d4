/*
 * Describes the parking item screen and hands the construction of its notification model to the
 * parking feature's builder.
 */
package com.calmelor.lk.navigator.screenInfo.native_

import android.content.Context
import com.calmelor.lk.navigator.screenInfo.notification.NotificationModelCreator
import net.calmelor.feature.parking_api.data.getParkingNotificationModel
import net.calmelor.library.core_common.notifications.NotificationModel

class ParkingItemScreenInfo(context: Context) : BaseNativeScreenInfo(context), NotificationModelCreator {

    override val screenName: String
        get() = "ParkingItem"

    /**
     * Runs the builder with this context on every read, so the result is not cached here.
     */
    override val notificationModel: NotificationModel get() {
        return getParkingNotificationModel(context)
    }
}
