/*
 * Opens the system settings screen for the model's notification channel. It first creates the
 * group and channel through NotificationChannelInitializer, so that the screen has a channel to
 * show. When no activity can handle the channel settings intent, it opens the app's general
 * notification settings instead.
 */
package net.calmelor.library.core_common.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import javax.inject.Inject

class NotificationChannelSettingsOpener @Inject constructor(
    private val channelInitializer: NotificationChannelInitializer,
) {

    fun openChannelSettings(context: Context, notificationModel: NotificationModel) {
        channelInitializer.initialize(context, notificationModel)

        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            putExtra(Settings.EXTRA_CHANNEL_ID, notificationModel.newChannelId)

            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        // resolveActivity returns null when no installed activity can handle this action.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            openAppNotificationSettings(context)
        }
    }

    private fun openAppNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
    }
}
