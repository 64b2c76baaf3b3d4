/*
 * Posts a local notification from a NotificationModel, a title and an HTML body. It first checks
 * the runtime permission and the app-wide switch, then asks NotificationChannelInitializer to
 * create the model's group and channel. It then builds the notification and attaches a launch
 * PendingIntent from NotificationIntentBuilder. Channel setup must come before notify, because on
 * current Android versions a notification posted to a channel that does not exist is not shown.
 * sendNotifications then posts a shared summary for the TV group, followed by the notification
 * itself.
 */
package net.calmelor.library.core_common.notifications

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.Spanned
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlin.random.Random
import net.calmelor.library.core_common.utils.textFromHtml

class LocalNotificationSender @Inject constructor(
    private val notificationIntentBuilder: NotificationIntentBuilder,
    private val channelInitializer: NotificationChannelInitializer,
) : SendLocalNotificationUseCase {

    private object Consts {

        /**
         * The seeded Random gives the same value on every process start, so every notification
         * posted without an id shares this id and replaces the previous one.
         */
        val DEFAULT_NOTIFICATION_ID = Random(1).nextInt(0, 10000)

        /**
         * Fixed id for the TV group summary, so reposting it replaces the single summary instead
         * of stacking new ones.
         */
        const val DEFAULT_GROUP_ID = 22888
        const val TV_GROUP_TITLE = "Тв"
        const val PATH_TO_LAUNCH = "com.calmelor.lk.ui.launch.LaunchActivity"
    }

    override operator fun invoke(
        context: Context,
        notificationModel: NotificationModel,
        title: String?,
        body: String,
        notificationId: Int?,
        data: Map<String, String>
    ) {
        // Below API 33 this check always passes; from 33 on, a missing POST_NOTIFICATIONS grant
        // makes the whole call a silent no-op.
        if (!hasNotificationPermission(context)) {
            return
        }
        val notificationManager = NotificationManagerCompat.from(context)
        // Also returns silently when the user has switched off all of the app's notifications.
        if (!notificationManager.areNotificationsEnabled()) {
            return
        }
        val spannedNotificationBody: Spanned = body.textFromHtml()

        channelInitializer.initialize(context, notificationModel)

        val notificationBuilder = NotificationCompat.Builder(
            context,
            notificationModel.newChannelId
        ).apply {
            // An explicit title wins; a null title falls back to the model's title.
            setContentTitle(title ?: notificationModel.title)
            setContentText(spannedNotificationBody)
            setDefaults(Notification.DEFAULT_SOUND)
            setGroup(notificationModel.groupId)
            setAutoCancel(true)

            notificationModel.smallIcon?.let { setSmallIcon(it) }
            notificationModel.getView(context)?.let { setCustomBigContentView(it) }


            // The launch intent's extras are a copy of data plus the raw body under PUSH_MESSAGE,
            // which overwrites any caller value under that key; for example, data {qid=7} becomes
            // {qid=7, chatQid=7, pushMessage=body}.
            val additionalData = data.toMutableMap()
            additionalData[PUSH_MESSAGE] = body

            data["qid"]?.let {
                additionalData["chatQid"] = it
            }

            setContentIntent(
                notificationIntentBuilder.getPendingIntent(
                    context = context,
                    activityClass = Consts.PATH_TO_LAUNCH,
                    notificationData = additionalData,
                    requestCode = notificationId ?: 0
                )
            )
        }

        sendNotifications(
            context,
            notificationModel,
            notificationBuilder,
            body,
            notificationId
        )
    }

    private fun sendNotifications(
        context: Context,
        notificationModel: NotificationModel,
        notificationBuilder: NotificationCompat.Builder,
        body: String,
        notificationId: Int?
    ) {
        val notificationManager = NotificationManagerCompat.from(context)

        // A group summary is posted only when the group title equals TV_GROUP_TITLE, under
        // DEFAULT_GROUP_ID and before the child, so TV notifications collapse under one summary.
        if (notificationModel.groupTitle == Consts.TV_GROUP_TITLE) {
            val summary = NotificationCompat.Builder(context, notificationModel.newChannelId)
                .setContentTitle(notificationModel.title)
                .setContentText(body.textFromHtml())
                .setDefaults(Notification.DEFAULT_SOUND)
                .setGroupSummary(true)
                .setGroup(notificationModel.groupId)
                .setStyle(
                    NotificationCompat.InboxStyle()
                )
                .setAutoCancel(true)

            notificationModel.smallIcon?.let { summary.setSmallIcon(it) }
            val notification = summary.build()
            notificationManager.notify(Consts.DEFAULT_GROUP_ID, notification)
        }
        val notification = notificationBuilder.build()
        // A null id falls back to DEFAULT_NOTIFICATION_ID, and posting under an id already in use
        // replaces that earlier notification.
        notificationManager.notify(
            notificationId ?: Consts.DEFAULT_NOTIFICATION_ID,
            notification
        )
    }

    private fun hasNotificationPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        @Deprecated("Лишнее поле")
        const val PUSH_MESSAGE = "pushMessage"
    }
}
