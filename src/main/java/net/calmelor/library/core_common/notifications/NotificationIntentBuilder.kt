/*
 * Builds the PendingIntent that fires when a notification is tapped: an explicit intent to an
 * activity named by a class-name string, carrying the notification data as String extras.
 */
package net.calmelor.library.core_common.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import javax.inject.Inject

class NotificationIntentBuilder @Inject constructor() {

    private object Consts {

        const val PATH_TO_ROOT = "com.calmelor.lk.ui.root.RootActivity"
    }

    private fun getIntent(
        context: Context,
        activityClass: String?,
        notificationData: Map<String, String>
    ): Intent {
        // A null class name falls back to PATH_TO_ROOT.
        val intent = if (activityClass != null) {
            Intent().also { it.setClassName(context, activityClass) }
        } else {
            Intent().also { it.setClassName(context, Consts.PATH_TO_ROOT) }
        }

        notificationData.forEach { (key, value) ->
            intent.putExtra(key, value)
        }

        // CLEAR_TOP together with SINGLE_TOP closes the activities above a running instance of the
        // target and hands that instance the intent through onNewIntent.
        return intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
    }

    fun getPendingIntent(
        context: Context,
        activityClass: String?,
        notificationData: Map<String, String>,
        requestCode: Int
    ): PendingIntent {
        // The request code comes from the current time truncated to Int, so each call makes a
        // distinct PendingIntent and FLAG_UPDATE_CURRENT does not overwrite an earlier
        // notification's extras; a mutability flag is mandatory from API 31.
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            getIntent(context, activityClass, notificationData),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
