/*
 * Builds the same six VoipNotificationType notifications as the O creator, but tags each one with
 * a notification category and uses CallStyle for incoming calls. invoke dispatches to one private
 * builder per type, and the builders share one NotificationUtils for PendingIntents and bitmap
 * rounding. The incoming builder delegates its presentation to the setStyleBasedOnApi extension.
 * That extension tries CallStyle.forIncomingCall and, if the call throws IllegalArgumentException,
 * adds plain decline and accept actions instead. Channel ids are read from resources at
 * construction.
 */
package net.calmelor.voiplib.notifications.creator

import android.app.Notification
import android.app.Notification.CATEGORY_CALL
import android.app.Notification.CATEGORY_MISSED_CALL
import android.app.Notification.CallStyle
import android.app.Person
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
import timber.log.Timber

class NotificationCreatorAndroidS(private val context: Context) : NotificationCreator {

    companion object {
        /**
         * setTimeoutAfter removes the awaiting and finished notices 3000 ms (3 seconds) after
         * posting.
         */
        private const val TIMEOUT = 3000L   // ms
    }

    private val notificationUtils = NotificationUtils(context)

    /**
     * Each enum constant has its own branch, so the when compiles only while every type is
     * handled. callDate reaches only NOT_RECENT_CALL, and uuid only the incoming and current call
     * builders.
     */
    override operator fun invoke(notificationType: VoipNotificationType, callAddress: String, callDate: String?, uuid: String?): Notification {
        // A null uuid is swapped for an empty string so the call builders accept a non-null
        // String.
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
     * Both channel ids are resolved once, when the creator is constructed. Only the incoming-call
     * builder uses the second one.
     */
    private val notificationChannelId: String = context.getString(R.string.default_voip_channel_id)

    @RequiresApi(Build.VERSION_CODES.O)
    private val notificationIncomingCallChannelId: String = context.getString(R.string.default_voip_incoming_channel_id)

    /**
     * Same short-lived registering notice as on O, tagged CATEGORY_EVENT. Neither ongoing nor
     * auto-cancelled, it relies on TIMEOUT or an explicit cancel to disappear.
     */
    private fun createAwaitingCallNotification(): Notification {
        val notification = Notification.Builder(context, notificationChannelId)
                .setContentTitle(context.getString(R.string.voip_notification_registering_title))
                .setSmallIcon(VoipLib.appSettings.notificationIconId)
                .setAutoCancel(false)
                .setOngoing(false)
                .setTimeoutAfter(TIMEOUT)
                .setCategory(Notification.CATEGORY_EVENT)
                .setShowWhen(true)
                .build()

        return notification
    }

    /**
     * Built in an apply block so that setStyleBasedOnApi, an extension on Notification.Builder,
     * runs first against this same builder. The style, or the fallback actions it sets, stay in
     * place while the remaining fields are applied.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun createIncomingCallNotification(callAddress: String, uuid: String): Notification {
        val notification: Notification = Notification.Builder(context, notificationIncomingCallChannelId).apply {
            setStyleBasedOnApi(uuid)
            setContentTitle(context.getString(R.string.voip_notification_new_incoming_title))
            setContentText(callAddress)
            setSmallIcon(VoipLib.appSettings.notificationIconId)
            setOngoing(true)
            setShowWhen(true)
            setAutoCancel(false)
            setCategory(CATEGORY_CALL)
            //Full screen intent activity
            setFullScreenIntent(notificationUtils.getOpenCallActivityIntent(uuid), true)
            // Tapping the body opens the same call screen for uuid as the full-screen intent.
            setContentIntent(notificationUtils.getOpenCallActivityIntent(uuid))
            createHeadsUpContentView()
        }.build()

        return notification
    }

    /**
     * Ongoing CATEGORY_CALL notice on the default channel with a single end-call action. It shares
     * its hang-up intent with the incoming decline path, and a tap reopens the call screen for
     * uuid.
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
     * Auto-cancelled CATEGORY_MISSED_CALL notice. It shows the stored caller image when
     * IntercomUtils returns one, and a tap fires the photo intent for callAddress.
     */
    private fun createMissedCallNotification(callAddress: String): Notification {
        val callerIcon = IntercomUtils.getBitmapFromInternal(context)?.let { Icon.createWithBitmap(it) }

        val notification = Notification.Builder(context, notificationChannelId)
                .setContentTitle(context.getString(R.string.voip_notification_missed_title))
                .setSmallIcon(VoipLib.appSettings.notificationIconId)
                .setContentText(callAddress)
                .setAutoCancel(true)
                .setOngoing(false)
                .setLargeIcon(callerIcon)
                .setCategory(CATEGORY_MISSED_CALL)
                .setContentIntent(notificationUtils.getPhotoActivityIntent(callAddress))
                .build()

        return notification
    }

    /**
     * Tagged CATEGORY_STATUS. It auto-cancels on tap and is removed after TIMEOUT in any case.
     */
    private fun createFinishedCallNotification(callAddress: String): Notification {
        val notification = Notification.Builder(context, notificationChannelId)
                .setContentTitle(context.getString(R.string.voip_notification_finished_title))
                .setSmallIcon(VoipLib.appSettings.notificationIconId)
                .setContentText(callAddress)
                .setAutoCancel(true)
                .setOngoing(false)
                .setCategory(Notification.CATEGORY_STATUS)
                .setTimeoutAfter(TIMEOUT)
                .build()

        return notification
    }

    /**
     * Sets the incoming-call presentation on the receiving builder. The Person is named with the
     * incoming-call title, not the caller address, and carries a rounded caller image. It has no
     * icon when either the stored bitmap or the rounding yields null. The decline and accept icons
     * and labels are prepared up front but used only in the fallback branch.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun Notification.Builder.setStyleBasedOnApi(uuid: String) {
        val missingNumberOrUnknownString = context.getString(R.string.voip_notification_new_incoming_title)
        val notificationIcon: Icon? = IntercomUtils.getBitmapFromInternal(context)?.let {
            notificationUtils.getRoundBitmap(it)?.let { roundBitmap ->
                Icon.createWithBitmap(roundBitmap)
            }
        }

        val notificationPerson = Person.Builder()
                .setName(missingNumberOrUnknownString)
                .setIcon(notificationIcon)
                .build()

        // Add buttons for incoming call
        val hangUpIcon = ContextCompat.getDrawable(context, R.drawable.ic_call_end)?.toBitmap()?.let { Icon.createWithBitmap(it) }
        val hangUpText = context.getString(R.string.voip_notification_decline_button)
        val acceptIcon = ContextCompat.getDrawable(context, R.drawable.ic_call)?.toBitmap()?.let { Icon.createWithBitmap(it) }
        val acceptText = context.getString(R.string.voip_notification_accept_button)

        // CallStyle supplies its own decline and answer buttons from these two PendingIntents.
        // Accept goes through getAcceptCallActivityIntent(uuid), not the getAcceptPendingIntent
        // used by the O creator.
        try {
            setStyle(CallStyle.forIncomingCall(notificationPerson, notificationUtils.getHangupPendingIntent(), notificationUtils.getAcceptCallActivityIntent(uuid)))
        } catch (e: IllegalArgumentException) {
            // Reached only when an IllegalArgumentException comes from creating or setting the
            // style. The same hang-up and accept intents are then attached as ordinary actions,
            // decline first, so the user can still answer or refuse.
            Timber.e("Call style not supported, used additional action")
            addAction(Notification.Action.Builder(hangUpIcon, hangUpText, notificationUtils.getHangupPendingIntent()).build())
            addAction(Notification.Action.Builder(acceptIcon, acceptText, notificationUtils.getAcceptCallActivityIntent(uuid)).build())
        }
    }

    /**
     * Late-call counterpart of the missed-call notice, also CATEGORY_MISSED_CALL. It is
     * auto-cancelled and opens the photo intent for callAddress.
     */
    private fun createNotRecentCallNotification(callAddress: String, callDate: String?): Notification {
        val notificationIcon = IntercomUtils.getBitmapFromInternal(context)?.let { Icon.createWithBitmap(it) }
        // callDate fills the late-call string's format argument unchanged, even when it is null.
        val title = context.getString(R.string.notification_late_call, callDate)

        val notification = Notification.Builder(context, notificationChannelId)
                .setContentTitle(title)
                .setSmallIcon(VoipLib.appSettings.notificationIconId)
                .setContentText(callAddress)
                .setAutoCancel(true)
                .setOngoing(false)
                .setLargeIcon(notificationIcon)
                .setCategory(CATEGORY_MISSED_CALL)
                .setContentIntent(notificationUtils.getPhotoActivityIntent(callAddress))
                .build()

        return notification
    }
}
