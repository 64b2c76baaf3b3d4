/*
 * Shows and clears call notifications through the system NotificationManager, building each one
 * with the NotificationCreator chosen by NotificationCreatorFactory. Construction registers the
 * channel group and both channels before any notify can run. Three ids are used. The call-state
 * notifications share one slot and replace each other, the incoming call has its own slot, and
 * not-recent calls sit in a third slot that clearCallNotifications leaves alone.
 */
package net.calmelor.voiplib.notifications

import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context

import net.calmelor.voiplib.R
import net.calmelor.voiplib.notifications.creator.NotificationCreator
import net.calmelor.voiplib.notifications.models.VoipNotificationChannels
import net.calmelor.voiplib.notifications.models.VoipNotificationType

@Suppress("DEPRECATION")
class VoipNotification(private val voipContext: Context) {
    private val voipNotificationManager: NotificationManager =
        voipContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notificationCreator: NotificationCreator =
        NotificationCreatorFactory.getNotificationCreator(voipContext)

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block must
     * stay below voipNotificationManager, which createNotificationChannels uses.
     */
    init {
        createNotificationChannels()
    }

    fun showAwaitingCall(currentCallAddress: String) {
        val awaitingNotification =
            notificationCreator(
                VoipNotificationType.AWAITING_CALL,
                currentCallAddress
            )
        // NOTIFY_ID is shared with the current, missed and finished states, so each state replaces
        // the previous one.
        voipNotificationManager.notify(NOTIFY_ID, awaitingNotification)
    }

    fun showCurrentCallNotification(currentCallAddress: String) {
        val callNotification =
            notificationCreator(
                VoipNotificationType.CURRENT_CALL,
                currentCallAddress
            )
        voipNotificationManager.notify(NOTIFY_ID, callNotification)
    }

    fun showIncomingCallNotification(currentCallAddress: String, uuid: String) {
        // Removes the call-state notification before posting on IMPORTANT_NOTIFY_ID, so the
        // incoming call does not appear beside an earlier state notification.
        voipNotificationManager.cancel(NOTIFY_ID)
        val callNotification =
            notificationCreator(
                VoipNotificationType.INCOMING_CALL,
                currentCallAddress,
                null,
                uuid
            )
        voipNotificationManager.notify(IMPORTANT_NOTIFY_ID, callNotification)
    }

    fun showMissedCall(currentCallAddress: String) {
        val missedCallNotification =
            notificationCreator(
                VoipNotificationType.MISSED_CALL,
                currentCallAddress
            )
        voipNotificationManager.notify(NOTIFY_ID, missedCallNotification)
    }

    fun showFinishedCall(currentCallAddress: String) {
        val finishedCallNotification =
            notificationCreator(
                VoipNotificationType.FINISHED_CALL,
                currentCallAddress
            )
        voipNotificationManager.notify(NOTIFY_ID, finishedCallNotification)
    }

    fun showNotRecentCall(currentCallAddress: String, callDate: String?) {
        val missedCallNotification =
            notificationCreator(
                VoipNotificationType.NOT_RECENT_CALL,
                currentCallAddress,
                callDate
            )
        // clearCallNotifications does not touch MISSED_CALL_NOTIFY_ID; only
        // clearMissedCallNotification removes this notification.
        voipNotificationManager.notify(MISSED_CALL_NOTIFY_ID, missedCallNotification)
    }

    fun clearCallNotifications() {
        voipNotificationManager.cancel(NOTIFY_ID)
        voipNotificationManager.cancel(IMPORTANT_NOTIFY_ID)
    }

    fun clearMissedCallNotification() {
        voipNotificationManager.cancel(MISSED_CALL_NOTIFY_ID)
    }

    private fun createNotificationChannels() {
        val channelGroup = NotificationChannelGroup(
            voipContext.getString(R.string.default_voip_channel_group_id), // groupId
            voipContext.getString(R.string.group_notification_name) // groupName
        )
        // The group is registered before the two channels are created.
        voipNotificationManager.createNotificationChannelGroup(channelGroup)
        VoipNotificationChannels.CALL_STATE_CHANNEL.createChannel(
            voipNotificationManager,
            voipContext
        )
        VoipNotificationChannels.INCOMING_CALL_CHANNEL.createChannel(
            voipNotificationManager,
            voipContext
        )
    }

    companion object {
        private const val MISSED_CALL_NOTIFY_ID = 15

        private const val NOTIFY_ID = 10
        private const val IMPORTANT_NOTIFY_ID = 20
    }
}
