/*
 * Receives VoipLib logger callbacks and routes them two ways. Many callbacks send a fixed
 * analytics event through trackApi, and many record attributes into EventCallLog.
 * onActionUnregisterNoCallVS, logEndReason and logPush flush everything collected so far to
 * eventStreamLogger as one CALL_DETAIL or PUSH_DETAIL event. The flush also empties EventCallLog.
 * Attributes recorded by the incoming, registration and hang-up callbacks therefore travel with
 * whichever flush comes next.
 */
package net.calmelor.feature.call_impl.voiplib

import android.content.Context

import javax.inject.Inject

import net.calmelor.feature.call_impl.crm.TdCrmHelper
import net.calmelor.feature.call_impl.utils.eventStream.Action
import net.calmelor.feature.call_impl.utils.eventStream.EventStreamLogger
import net.calmelor.feature.call_impl.utils.eventStream.EventType
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.voiplib.init.VoipLogger
import net.calmelor.voiplib.models.UserAction
import net.calmelor.voiplib.models.VoipEndReason

@Suppress("TooManyFunctions")
open class LocalVoipLogger @Inject constructor(
    private val context: Context,
    private val trackApi: TrackApi,
    private val eventStreamLogger: EventStreamLogger,
    private val tdCrmHelper: TdCrmHelper,
) : VoipLogger() {

    override fun onCallInvitedLM() {
        EventCallLog.addAction(Action.CALL_INVITE_AT)
    }

    override fun onServiceDestroyVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_DESTROY)
    }

    override fun onInitServiceVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_START)
    }

    /**
     * The uuid stored here can be overwritten by logEndReason, which writes the UUID from its push
     * data.
     */
    override fun onIncomingCallVS(uuid: String, sipInvite: String) {
        EventCallLog.addUuid(uuid)
        EventCallLog.addSipInvite(sipInvite)
        EventCallLog.addAction(Action.ACTION_CALL_INCOMING)
    }

    override fun onCallConnectedVS() {
        EventCallLog.addAction(Action.CALL_CONNECTED_AT)
    }

    override fun onStreamRunningVS() {
        EventCallLog.addAction(Action.ACTION_CALL_RUNNING)
    }

    override fun onStreamLoadingVS() {
        EventCallLog.addAction(Action.ACTION_STREAM_RUNNING)
    }

    /**
     * The connection type is read from the context through ConnectivityUtils; the connectionType
     * argument is not stored.
     */
    override fun logRegisterStartVs(connectionType: String?) {
        EventCallLog.addAction(Action.ACTION_REGISTER_START)
        EventCallLog.addConnectionType(context)
    }

    /**
     * Records the end time, the status and the info. Null or empty info removes the earlier info
     * entry.
     */
    override fun logRegisterEndVS(registerStatus: String, info: String?) {
        EventCallLog.addAction(Action.CALL_REGISTER_AT)
        EventCallLog.addRegistrationState(registerStatus)
        EventCallLog.addRegistrationInfo(info)
    }

    override fun onPushAcceptedPM(isRecent: Boolean, time: Long, uuid: String?) {
        trackApi.trackEvent(AnalyticsEvent.VOIP_HANDLE_PUSH)
    }

    override fun onNotRecentCallPM(uuid: String) {
        // A not-recent push is logged as a missed call and flushed immediately. The push data here
        // carries only the UUID key.
        logEndReason(mapOf("UUID" to uuid), VoipEndReason.MISSED_CALL)
    }

    override fun onActionRegisterVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_REGISTER)
    }

    override fun onActionUnregisterVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_UNREGISTER)
    }

    /**
     * Adds NO_CALL and then flushes all pending attributes as one CALL_DETAIL event, which leaves
     * EventCallLog empty.
     */
    override fun onActionUnregisterNoCallVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_UNREGISTER_NO_CALL)
        EventCallLog.addEndReason(VoipEndReason.NO_CALL)
        eventStreamLogger.trackEvent(EventType.CALL_DETAIL, EventCallLog.getAttributes())
    }

    override fun onUnregisterAfterCallEndVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_UNREGISTER)
    }

    override fun onActionClearNotificationVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_CLEAR_NOTIFICATION)
    }

    override fun onActionServiceRestartVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_RESTART)
    }

    override fun onShowReminderNotificationsVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_REMINDER)
    }

    override fun onAcceptCallVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_ACCEPT)
        EventCallLog.addAction(Action.ACTION_ACCEPTED)
    }

    /**
     * Each ending callback records the hang-up time and an end reason. Here decline maps to
     * END_CALL, busy to CANCEL_CALL and hang up to DECLINE_CALL. They stay pending until a flush.
     */
    override fun onDeclineCallVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_DECLINE)
        EventCallLog.addAction(Action.CALL_HUNG_UP_AT)
        EventCallLog.addEndReason(VoipEndReason.END_CALL)
    }

    override fun onBusyCallVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_BUSY)
        EventCallLog.addAction(Action.CALL_HUNG_UP_AT)
        EventCallLog.addEndReason(VoipEndReason.CANCEL_CALL)
    }

    override fun onHangUpCallVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_HANG_UP)
        EventCallLog.addAction(Action.CALL_HUNG_UP_AT)
        EventCallLog.addEndReason(VoipEndReason.DECLINE_CALL)
    }

    override fun onOpenDoorVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_OPEN_DOOR)
    }

    override fun onChangeVolumeModeVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_SPEAKER_MODE)
    }

    override fun onOpenCallViewVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_OPEN_CALL_VIEW)
    }

    /**
     * Records the same pair as onHangUpCallVS but sends no analytics event.
     */
    override fun onActionCallEndVS() {
        EventCallLog.addAction(Action.CALL_HUNG_UP_AT)
        EventCallLog.addEndReason(VoipEndReason.DECLINE_CALL)
    }

    override fun onActionCallBusyVS() {
        EventCallLog.addAction(Action.CALL_HUNG_UP_AT)
        EventCallLog.addEndReason(VoipEndReason.CANCEL_CALL)
    }

    override fun onScreenOfVS() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SERVICE_MUTE)
    }

    override fun onStartRingingLM(dndIsEnable: Boolean) {
        EventCallLog.addDndModeState(dndIsEnable)
    }

    override fun onFinishCallFragment() {
        trackApi.trackEvent(AnalyticsEvent.CALL_ACTION_FINISH)
    }

    override fun onDenyCallFragment() {
        trackApi.trackEvent(AnalyticsEvent.CALL_ACTION_DENY)
    }

    override fun onAcceptCallFragment() {
        trackApi.trackEvent(AnalyticsEvent.CALL_ACTION_ACCEPT)
    }

    /**
     * Records nothing, so pending attributes wait for a later flush.
     */
    override fun onCallEndVS() {

    }

    /**
     * Besides tracking the failure, asks tdCrmHelper for a new SIP account.
     */
    override fun onRegistrationFailedLM() {
        trackApi.trackEvent(AnalyticsEvent.VOIP_SIP_UNAUTHORIZED)
        tdCrmHelper.getNewSipAccount()
    }

    override fun logEndReason(
        pushData: Map<String, String>,
        endReason: VoipEndReason,
        userAction: UserAction?,
    ) {
        // A missing UUID becomes an empty string. It still overwrites any uuid stored by
        // onIncomingCallVS.
        val uuid = pushData["UUID"].orEmpty()
        EventCallLog.addUuid(uuid)
        EventCallLog.addEndReason(endReason)
        userAction?.let { EventCallLog.addUserAction(it) }
        // getAttributes returns the snapshot and clears the log in one locked step, so the next
        // event starts empty.
        eventStreamLogger.trackEvent(EventType.CALL_DETAIL, EventCallLog.getAttributes())
    }

    /**
     * Filtered push keys are merged with any call attributes already pending. Everything is sent
     * together as PUSH_DETAIL, and EventCallLog is emptied.
     */
    internal fun logPush(pushData: Map<String, String>) {
        EventCallLog.addPushData(pushData)
        eventStreamLogger.trackEvent(EventType.PUSH_DETAIL, EventCallLog.getAttributes())
    }
}
