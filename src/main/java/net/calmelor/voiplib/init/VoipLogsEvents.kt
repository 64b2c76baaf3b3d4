package net.calmelor.voiplib.init

import net.calmelor.voiplib.models.UserAction
import net.calmelor.voiplib.models.VoipEndReason

/**
 * Events of the VoIP library that the host app logs or sends to analytics. The suffix names the
 * part that reports it: VS the call worker (VoipWorker), LM the SIP core (LinphoneManager), PM the
 * push handling (VoipPushManager, LinphoneManager's missed calls); the Fragment ones come from
 * VoipCallFragment.
 */
interface VoipLogsEvents {
    fun onInitServiceVS()
    fun onServiceDestroyVS()
    fun onIncomingCallVS(uuid: String, sipInvite: String)
    fun onCallConnectedVS()
    fun onStreamRunningVS()
    fun onStreamLoadingVS()
    fun logRegisterStartVs(connectionType: String?)
    fun logRegisterEndVS(registerStatus: String, info: String?)
    fun onActionRegisterVS()
    fun onActionUnregisterVS()
    fun onActionUnregisterNoCallVS()
    fun onUnregisterAfterCallEndVS()
    fun onActionClearNotificationVS()
    fun onActionServiceRestartVS()
    fun onShowReminderNotificationsVS()
    fun onAcceptCallVS()
    fun onDeclineCallVS()
    fun onBusyCallVS()
    fun onDenyCallVS()
    fun onHangUpCallVS()
    fun onOpenDoorVS()
    fun onChangeVolumeModeVS()
    fun onOpenCallViewVS()
    fun onActionCallEndVS()
    fun onActionCallBusyVS()
    fun onScreenOfVS()
    fun onCallEndVS()
    fun onCallInvitedLM()
    fun onStartRingingLM(dndIsEnable: Boolean)
    fun onRegistrationFailedLM()
    fun onPushAcceptedPM(isRecent: Boolean, time: Long, uuid: String?)
    fun onNotRecentCallPM(uuid: String)
    fun onSendEventPM()
    fun onFinishCallFragment()
    fun onDenyCallFragment()
    fun onAcceptCallFragment()

    /**
     * How a call (or the wait for one) ended, with the push or call data it concerns and, for an
     * accepted call, what the user did.
     */
    fun logEndReason(logData: Map<String, String>, endReason: VoipEndReason, userAction: UserAction? = null)
}
