/*
 * Builds a platform Notification for each VoipNotificationType with Notification.Builder and
 * notification channels. invoke is the only entry point: it maps the type to one private builder
 * method. Each builder reads the library-wide small icon id from VoipLib.appSettings and takes its
 * PendingIntents from one shared NotificationUtils instance. Incoming calls go to a separate
 * incoming-call channel, and every other type uses the default VoIP channel. The class only builds
 * and returns notifications; posting them is left to the caller.
 */
package net.calmelor.voiplib.notifications.creator

import android.app.Notification
import android.app.Notification.CATEGORY_CALL
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import net.calmelor.voiplib.R
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.notifications.NotificationUtils
import net.calmelor.voiplib.notifications.models.VoipNotificationType
import net.calmelor.voiplib.utils.IntercomUtils

class NotificationCreatorAndroidO(private val context: Context) : NotificationCreator {

    companion object {
        /**
         * Lifetime of the awaiting and finished notices: setTimeoutAfter cancels them 3000 ms,
         * that is 3 seconds, after they are posted.
         */
        private const val TIMEOUT = 3000L   // ms
    }

    /**
     * Created once per creator and shared by every builder below to produce the open-call,
     * hang-up, accept and photo PendingIntents.
     */
    private val notificationUtils = NotificationUtils(context)

    /**
     * An exhaustive when over the enum, so adding a VoipNotificationType constant fails
     * compilation until it gets a branch here. callDate is read only for NOT_RECENT_CALL, and uuid
     * only for INCOMING_CALL and CURRENT_CALL; the other types ignore them.
     */
    override operator fun invoke(notificationType: VoipNotificationType, callAddress: String, callDate: String?, uuid: String?): Notification {
        // A null uuid becomes an empty string so the call builders can take a non-null String; it
        // is forwarded as-is to the open-call intent.
        val localUuid = uuid ?: ""  // Just for convenience

        return when (notificationType) {
            VoipNotificationType.AWAITING_CALL -> createAwaitingCallNotification()
            VoipNotificationType.INCOMING_CALL -> createIncomingCallNotification(callAddress, localUuid)
            VoipNotificationType.CURRENT_CALL -> createCurrentCallNotification(callAddress, localUuid)
            VoipNotificationType.MISSED_CALL -> createMissedCallNotification(callAddress)
            VoipNotificationType.FINISHED_CALL -> createFinishedCallNotification(callAddress)
            VoipNotificationType.NOT_RECENT_CALL -> createNotRecentCallNotification(callAddress, callDate)
        }
    }

    /**
     * Resolved from resources once, at construction, like the incoming channel id below. On API
     * 26+ the named channel must exist when a notification built against it is posted.
     */
    private val notificationChannelId: String = context.getString(R.string.default_voip_channel_id)

    @RequiresApi(Build.VERSION_CODES.O)
    private val notificationIncomingCallChannelId: String = context.getString(R.string.default_voip_incoming_channel_id)

    /**
     * Short-lived notice with the registering title. It is neither ongoing nor auto-cancelled, so
     * it goes away through setTimeoutAfter(TIMEOUT) or an explicit cancel.
     */
    private fun createAwaitingCallNotification(): Notification {
        val notification = Notification.Builder(context, notificationChannelId)
                .setContentTitle(context.getString(R.string.voip_notification_registering_title))
                .setSmallIcon(VoipLib.appSettings.notificationIconId)
                .setAutoCancel(false)
                .setOngoing(false)
                .setTimeoutAfter(TIMEOUT)
                .setShowWhen(true)
                .build()

        return notification
    }

    /**
     * Ongoing CATEGORY_CALL notification on the incoming channel. The same open-call PendingIntent
     * is both the full-screen intent, with the high-priority flag true, and the tap target, so
     * either path lands on the call screen for uuid. The decline and accept actions are added in
     * that order, so decline appears first. Their icons are the call drawables turned into
     * bitmaps, and an icon is null if its drawable cannot be loaded.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createIncomingCallNotification(callAddress: String, uuid: String): Notification {
        // Add buttons for incoming call
        val hangUpIcon = ContextCompat.getDrawable(context, R.drawable.ic_call_end)?.toBitmap()?.let { Icon.createWithBitmap(it) }
        val hangUpText = context.getString(R.string.voip_notification_decline_button)

        val acceptIcon = ContextCompat.getDrawable(context, R.drawable.ic_call)?.toBitmap()?.let { Icon.createWithBitmap(it) }
        val acceptText = context.getString(R.string.voip_notification_accept_button)

        val notification = Notification.Builder(context, notificationIncomingCallChannelId)
                .setContentTitle(context.getString(R.string.voip_notification_new_incoming_title))
                .setContentText(callAddress)
                .setSmallIcon(VoipLib.appSettings.notificationIconId)
                .setOngoing(true)
                .setShowWhen(true)
                .setAutoCancel(false)
                .setCategory(CATEGORY_CALL)
                .setFullScreenIntent(notificationUtils.getOpenCallActivityIntent(uuid), true)
                .setContentIntent(notificationUtils.getOpenCallActivityIntent(uuid))
                .addAction(Notification.Action.Builder(hangUpIcon, hangUpText, notificationUtils.getHangupPendingIntent()).build())
                .addAction(Notification.Action.Builder(acceptIcon, acceptText, notificationUtils.getAcceptPendingIntent()).build())
                .build()

        return notification
    }

    /**
     * Ongoing while the call lasts, with one end-call action bound to the same hang-up intent as
     * the incoming decline button. A tap reopens the call screen for uuid. It has no full-screen
     * intent and uses the default channel, not the incoming one.
     */
    private fun createCurrentCallNotification(callAddress: String, uuid: String): Notification {
        // Add hang up action
        val hangUpIcon = ContextCompat.getDrawable(context, R.drawable.ic_call_end)?.toBitmap()?.let { Icon.createWithBitmap(it) }
        val hangUpText = context.getString(R.string.voip_notification_end_button)

        val notification = Notification.Builder(context, notificationChannelId)
                .setContentTitle(context.getString(R.string.voip_notification_connected_title))
                .setContentText(callAddress)
                .setSmallIcon(VoipLib.appSettings.notificationIconId)
                .setAutoCancel(false)
                .setOngoing(true)
                .setCategory(CATEGORY_CALL)
                .setContentIntent(notificationUtils.getOpenCallActivityIntent(uuid))
                .addAction(Notification.Action.Builder(hangUpIcon, hangUpText, notificationUtils.getHangupPendingIntent()).build())
                .build()

        return notification
    }

    /**
     * Dismissable notice: auto-cancel removes it on tap, and the tap fires the
     * getPhotoActivityIntent PendingIntent for callAddress.
     */
    private fun createMissedCallNotification(callAddress: String): Notification {
        // When IntercomUtils returns no bitmap, callerIcon is null and the notification has no
        // large icon.
        val callerIcon = IntercomUtils.getBitmapFromInternal(context)?.let { Icon.createWithBitmap(it) }

        val notification = Notification.Builder(context, notificationChannelId)
                .setContentTitle(context.getString(R.string.voip_notification_missed_title))
                .setSmallIcon(VoipLib.appSettings.notificationIconId)
                .setContentText(callAddress)
                .setAutoCancel(true)
                .setOngoing(false)
                .setLargeIcon(callerIcon)
                .setContentIntent(notificationUtils.getPhotoActivityIntent(callAddress))
                .build()

        return notification
    }

    /**
     * Brief end-of-call notice showing the address. It auto-cancels and is also removed by
     * TIMEOUT, so it does not linger in the shade.
     */
    private fun createFinishedCallNotification(callAddress: String): Notification {
        val notification = Notification.Builder(context, notificationChannelId)
                .setContentTitle(context.getString(R.string.voip_notification_finished_title))
                .setSmallIcon(VoipLib.appSettings.notificationIconId)
                .setContentText(callAddress)
                .setAutoCancel(true)
                .setOngoing(false)
                .setTimeoutAfter(TIMEOUT)
                .build()

        return notification
    }

    /**
     * Same shape as the missed-call notice: auto-cancelled, with the caller image and the photo
     * intent. The title embeds callDate instead of a fixed string.
     */
    private fun createNotRecentCallNotification(callAddress: String, callDate: String?): Notification {
        // callDate is passed unchanged, null included, as the format argument of the late-call
        // string resource.
        val title = context.getString(R.string.notification_late_call, callDate)
        val notificationIcon = IntercomUtils.getBitmapFromInternal(context)?.let { Icon.createWithBitmap(it) }

        val notification = Notification.Builder(context, notificationChannelId)
                .setContentTitle(title)
                .setSmallIcon(VoipLib.appSettings.notificationIconId)
                .setContentText(callAddress)
                .setAutoCancel(true)
                .setOngoing(false)
                .setLargeIcon(notificationIcon)
                .setContentIntent(notificationUtils.getPhotoActivityIntent(callAddress))
                .build()

        return notification
    }
}
