/*
 * Picks the NotificationCreator for the running Android version. API level S (31) and above get
 * NotificationCreatorAndroidS, and every lower level gets NotificationCreatorAndroidO.
 */
package net.calmelor.voiplib.notifications

import android.content.Context
import android.os.Build

import net.calmelor.voiplib.notifications.creator.NotificationCreator
import net.calmelor.voiplib.notifications.creator.NotificationCreatorAndroidO
import net.calmelor.voiplib.notifications.creator.NotificationCreatorAndroidS

object NotificationCreatorFactory {
    fun getNotificationCreator(context: Context): NotificationCreator {
        // A new creator instance is built on every call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            NotificationCreatorAndroidS(context)
        } else {
            NotificationCreatorAndroidO(context)
        }
    }
}
