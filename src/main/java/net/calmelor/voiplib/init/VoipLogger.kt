/*
 * Implements every VoipLogsEvents method with an empty body, so a host subclass overrides only the
 * events it reports and the rest are silently dropped. Being abstract, it is used only through
 * such a subclass.
 */
package net.calmelor.voiplib.init

import net.calmelor.voiplib.models.UserAction
import net.calmelor.voiplib.models.VoipEndReason

/**
 * A VoipLogsEvents that logs nothing: the host app extends it and overrides the events it reports.
 */
abstract class VoipLogger : VoipLogsEvents {
    override fun onInitServiceVS() {}
    override fun onServiceDestroyVS() {}
    /**
     * The call's uuid and SIP invite arrive here but are ignored unless a subclass overrides this
     * method.
     */
    override fun onIncomingCallVS(uuid: String, sipInvite: String) {}
    override fun onCallConnectedVS() {}
    override fun onStreamRunningVS() {}
    override fun onStreamLoadingVS() {}
    override fun logRegisterStartVs(connectionType: String?) {}
    override fun logRegisterEndVS(registerStatus: String, info: String?) {}
    override fun onActionRegisterVS() {}
    override fun onActionUnregisterVS() {}
    override fun onActionUnregisterNoCallVS() {}
    override fun onUnregisterAfterCallEndVS() {}
    override fun onActionClearNotificationVS() {}
    override fun onActionServiceRestartVS() {}
    override fun onShowReminderNotificationsVS() {}
    override fun onAcceptCallVS() {}
    override fun onDeclineCallVS() {}
    override fun onBusyCallVS() {}
    override fun onDenyCallVS() {}
    override fun onHangUpCallVS() {}
    override fun onOpenDoorVS() {}
    override fun onChangeVolumeModeVS() {}
    override fun onOpenCallViewVS() {}
    override fun onActionCallEndVS() {}
    override fun onActionCallBusyVS() {}
    override fun onScreenOfVS() {}
    override fun onCallEndVS() {}
    override fun onCallInvitedLM() {}
    override fun onStartRingingLM(dndIsEnable: Boolean) {}
    override fun onRegistrationFailedLM() {}
    override fun onPushAcceptedPM(isRecent: Boolean, time: Long, uuid: String?) {}
    override fun onNotRecentCallPM(uuid: String) {}
    override fun onSendEventPM() {}
    override fun onFinishCallFragment() {}
    override fun onDenyCallFragment() {}
    override fun onAcceptCallFragment() {}
    /**
     * Declares no default for userAction, because Kotlin forbids default values on an override. A
     * call that omits it still gets the interface's null, and subclasses inherit that default.
     */
    override fun logEndReason(logData: Map<String, String>, endReason: VoipEndReason, userAction: UserAction?) {}
}
