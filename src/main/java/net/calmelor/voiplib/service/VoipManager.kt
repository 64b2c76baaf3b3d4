/*
 * VoipManager is a process-wide entry point that turns string actions into work for a background
 * VoIP worker. handleAction dispatches each action. Register, unregister and restart build a
 * workDataOf payload, often carrying the stored SIP credentials, and hand it to VoipWorkerStarter.
 * Every other call forwards to the worker instance returned by VoipWorker.instance(), which is
 * looked up again on each access. When no worker exists, those calls do nothing and the status
 * flags read false.
 */
package net.calmelor.voiplib.service

import android.content.Intent
import android.os.Bundle
import android.view.TextureView
import androidx.core.os.bundleOf
import androidx.work.workDataOf
import kotlin.LazyThreadSafetyMode
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.VoipWorker
import net.calmelor.voiplib.VoipWorkerStarter
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.models.UserAction
import net.calmelor.voiplib.models.VoipCall
import net.calmelor.voiplib.models.VoipEndReason
import net.calmelor.voiplib.notifications.VoipNotification
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.empty
import timber.log.Timber

object VoipManager {
    const val ACTION_REGISTER = "REGISTER"
    const val ACTION_UNREGISTER = "UNREGISTER"
    const val ACTION_CLEAR_NOTIFICATIONS = "CLEAR_NOTIFICATIONS"
    const val ACTION_CLEAR_REGISTER_NOTIFICATION = "CLEAR_REGISTER_NOTIFICATION"
    const val ACTION_SHOW_REMINDER_NOTIFICATION = "SHOW_REMINDER_NOTIFICATION"
    const val ACTION_UNREGISTER_NO_CALL = "UNREGISTER_NO_CALL"
    const val ACTION_SERVICE_RESTART = "ACTION_SERVICE_RESTART"
    const val IS_PUSH_START = "IS_PUSH_START"
    const val VOIP_ERROR_REASON = "voip_error"
    const val REGISTER_ERROR_REASON = "register_error"

    const val WITH_UUID = "WITH_UUID"
    const val SIP_LOGIN = "SIP_LOGIN"
    const val SIP_PASSWORD = "SIP_PASSWORD"
    const val SIP_DOMAIN = "SIP_DOMAIN"
    const val SIP_PORT = "SIP_PORT"
    /**
     * Created on first use, with no locking around that first creation.
     */
    private val voipWorkerStarter: VoipWorkerStarter by lazy(LazyThreadSafetyMode.NONE) { VoipWorkerStarter() }

    /**
     * Read anew on every access, so a worker that has stopped makes every forwarding call below a
     * silent no-op.
     */
    val voipWorker: VoipWorker? get() = VoipWorker.instance()

    val currentCall: VoipCall? get() = voipWorker?.currentCall

    val entranceUid: String? get() = voipWorker?.entranceUid

    private val isServiceActive: Boolean get() = voipWorker != null

    /**
     * Yields the stored account only while isSipAccess() is true. Otherwise it is null, so
     * register skips registration and a restart sends null credential values.
     */
    private val sipAccount: SipAccount?
        get() {
            val sipAccount = VoipPreferences.getSipAccount()
            return if (VoipPreferences.isSipAccess()) sipAccount else null
        }

    @JvmOverloads
    fun handleAction(action: String?, data: Bundle = bundleOf(), isPush: Boolean = false) {
        Timber.tag(TAG).d("handleAction $action isPush=$isPush")
        val uuid = data.getString("UUID")
        if (action != null) {
            when (action) {
                ACTION_REGISTER -> register(data, isPush)
                ACTION_UNREGISTER -> unregister(ACTION_UNREGISTER, null)
                ACTION_SHOW_REMINDER_NOTIFICATION -> showReminderNotification()
                ACTION_CLEAR_NOTIFICATIONS -> clearNotifications()
                ACTION_CLEAR_REGISTER_NOTIFICATION -> clearRegisterNotification()
                ACTION_UNREGISTER_NO_CALL -> unregister(ACTION_UNREGISTER_NO_CALL, uuid)
                ACTION_SERVICE_RESTART -> startBackgroundService()
                else -> Timber.tag(TAG).d("handleAction invalid action: $action")
            }
        } else {
            Timber.tag(TAG).d("handleAction action is null")
        }
    }

    private fun startBackgroundService() {
        // Credentials are copied into the payload as they are and may each be null when no account
        // is available.
        val sipAccount = sipAccount
        voipWorkerStarter.start(
            workDataOf(
                "action.voip.data" to ACTION_SERVICE_RESTART,
                SIP_LOGIN to sipAccount?.login,
                SIP_PASSWORD to sipAccount?.password,
                SIP_DOMAIN to sipAccount?.domain,
                SIP_PORT to sipAccount?.port
            )
        )
    }

    /**
     * A call already in progress blocks registration. Only push-started attempts log why they
     * stopped (HAS_CURRENT_CALL or NO_SIP_ACCOUNT), and a missing UUID is logged as an empty
     * string.
     */
    private fun register(data: Bundle, isPush: Boolean) {
        val uuid = data.getString("UUID")
            ?: String.empty()
        val currentCall = currentCall
        if (currentCall != null) {
            if (isPush) {
                VoipLib.logger.logEndReason(
                    mapOf("UUID" to uuid),
                    VoipEndReason.HAS_CURRENT_CALL
                )
            }
        } else {
            val sipAccount = sipAccount
            if (sipAccount != null) {
                with(VoipNotification(VoipLib.context)) {
                    // The explicit qualifier makes sure the manager's own method, which forwards
                    // to the running worker, runs inside the VoipNotification receiver block.
                    VoipManager.clearNotifications()
                    clearMissedCallNotification()
                }
                startRegistrationWorker(sipAccount, data, isPush)
            } else if (isPush) {
                VoipLib.logger.logEndReason(
                    mapOf("UUID" to uuid),
                    VoipEndReason.NO_SIP_ACCOUNT
                )
            }
        }
    }

    /**
     * callDate and address are appended after the fixed keys, and a key missing from the bundle
     * becomes a null value. For example, a bundle of UUID="a1" and callDate="x" gives
     * WITH_UUID="a1", callDate="x", address=null and IS_PUSH_START=false. Unlike the log entries,
     * WITH_UUID here can be null.
     */
    private fun startRegistrationWorker(sipAccount: SipAccount, data: Bundle, isPush: Boolean) {
        val additionalData = extractData(data, "callDate", "address")
        val workData: List<Pair<String, Any?>> = listOf(
            SIP_LOGIN to sipAccount.login,
            SIP_PASSWORD to sipAccount.password,
            SIP_DOMAIN to sipAccount.domain,
            SIP_PORT to sipAccount.port,
            "action.voip.data" to ACTION_REGISTER,
            WITH_UUID to data.getString("UUID"),
            IS_PUSH_START to isPush
        ) + additionalData
        voipWorkerStarter.start(
            workDataOf(*workData.toTypedArray())
        )
    }

    // Pairs each key with its string value from the bundle.
    private fun extractData(data: Bundle, vararg keys: String): List<Pair<String, String?>> =
        keys.map { key ->
            key to data.getString(key)
        }

    private fun unregister(action: String, uuid: String?) {
        // Without a running worker there is nothing to unregister, so no work is started.
        if (!isServiceActive) return

        // Any existing call is declined before the unregister action is sent.
        if (hasCurrentCall) {
            declineCall()
        }
        Timber.e("has current call $action")
        voipWorkerStarter.start(
            workDataOf(
                "action.voip.data" to action,
                WITH_UUID to uuid
            )
        )
    }

    fun setVideo(videoView: TextureView) {
        voipWorker?.setIncomingSurface(videoView)
    }

    private fun showReminderNotification() {
        voipWorker?.showReminderNotification()
    }

    private fun clearNotifications() {
        voipWorker?.clearNotification()
    }

    private fun clearRegisterNotification() {
        voipWorker?.clearNotification()
    }

    fun sendAction(intent: Intent) {
        voipWorker?.handleAction(intent)
    }

    /**
     * Evaluates to false when there is no worker, because null == true is false. The flags below
     * use the same rule.
     */
    val hasCurrentCall: Boolean get() = voipWorker?.hasCurrentCall() == true

    private fun declineCall() {
        voipWorker?.declineCall()
    }

    /**
     * Forwards straight to the worker's declineCall, the same step unregister takes for an
     * existing call.
     */
    fun markCallAsAnsweredIfNeed() {
        declineCall()
    }

    fun logAcceptedCall(userAction: UserAction) {
        // The logged flag lives on the worker, so ACCEPTED_CALL is recorded once per worker. With
        // no worker, the flag cannot be set, and every call logs again with an empty UUID.
        if (!isUserActionLogged) {
            val uuid = currentCall?.UUID ?: String.empty()
            VoipLib.logger.logEndReason(
                mapOf("UUID" to uuid),
                VoipEndReason.ACCEPTED_CALL,
                userAction
            )
            voipWorker?.isUserActionLogged = true
        }
    }

    val hasActiveCall: Boolean
        get() = voipWorker?.hasActiveCall() == true
    val isCallScreenOpened: Boolean
        get() = voipWorker?.isCallScreenOpened == true
    val isUserActionLogged: Boolean
        get() = voipWorker?.isUserActionLogged == true
    val isAcceptCallAttempted: Boolean
        get() = voipWorker?.isAcceptCallAttempted == true

    private const val TAG = "VoipManager"
}
