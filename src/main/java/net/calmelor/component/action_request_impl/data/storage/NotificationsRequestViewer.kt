/*
 * Stores the notification prompt's view state in its own named cache, with a policy period that
 * depends on the Android version.
 */
package net.calmelor.component.action_request_impl.data.storage

import android.content.Context
import android.os.Build

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import net.calmelor.common.data.cached.CacheViewerDataSource

class NotificationsRequestViewer @Inject constructor(context: Context) :
    CacheViewerDataSource(context, UNIQUE_STORE_NAME) {

    override val viewedPolice: ViewedPolice get() {
        // Android 13 (API 33, TIRAMISU) and later get one day (86,400,000 ms); older versions get
        // seven days (604,800,000 ms).
        val policeTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TimeUnit.DAYS.toMillis(1)
        } else {
            TimeUnit.DAYS.toMillis(7)
        }

        return ViewedPolice.Always(policeTime)
    }

    companion object {
        const val UNIQUE_STORE_NAME = "is_need_notifications_request"
    }
}
