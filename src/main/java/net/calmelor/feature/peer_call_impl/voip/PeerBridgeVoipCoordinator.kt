/*
 * Turns a call push into an outgoing SIP call to the pushed URI, and keeps the peer call screen
 * and the state listeners in step with it. startFromPush shows the notification, starts the
 * ringtone and opens the screen at once. It then, on the main thread, saves the current SIP
 * account, rebuilds the Linphone manager, swaps in the peer account and dials. The ended and
 * failed callbacks, a start failure and hangUp each stop the ringtone, put back the saved account
 * through restorePreviousAccount and emit a state string through peerVoipStateNotifier.
 * acceptIncoming does nothing without a manager, and hangUp cancels an unfinished push start.
 */
package net.calmelor.feature.peer_call_impl.voip

import android.content.Intent
import android.os.Bundle
import androidx.work.workDataOf
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import net.calmelor.feature.peer_call_impl.di.PeerCallFeature
import net.calmelor.feature.peer_call_impl.notification.PeerNotificationManager
import net.calmelor.library.core_config.getApplicationContext
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.linphone.LinphoneManager
import net.calmelor.voiplib.linphone.LinphoneManagerHolder
import net.calmelor.voiplib.linphone.tls.RootCaMode
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.models.VoipCall
import net.calmelor.voiplib.outgoing.OutgoingAudioCallListener
import net.calmelor.voiplib.outgoing.OutgoingAudioCallRequest
import net.calmelor.voiplib.outgoing.OutgoingAudioCallStartResult
import net.calmelor.voiplib.outgoing.withBearerAuth
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.createExceptionHandler
import timber.log.Timber

/**
 * Starts a peer bridge call from a push: transport=TLS is forced on `sip_uri`,
 * DTMF "1" accepts incoming via [LinphoneManager.onAcceptIncomingPeerBridgeCall].
 */
@PeerCallFeature
class PeerBridgeVoipCoordinator @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val sipAccountProvider: PeerSipAccountProvider,
    private val peerVoipStateNotifier: PeerVoipStateNotifier,
) {

    /**
     * SupervisorJob keeps one failed push coroutine from cancelling the scope, so later pushes can
     * still launch on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val ringtonePlayer = PeerIncomingRingtonePlayer(getApplicationContext())
    /**
     * Account that was active before the current push, read by restorePreviousAccount; null means
     * there was none, so the restore unregisters instead.
     */
    private var previousSipAccount: SipAccount? = null
    /**
     * Holds only the latest push start, which hangUp cancels.
     */
    private var pushJob: Job? = null
    /**
     * Guards restorePreviousAccount so it runs once per push, even though the ended, failed and
     * hang-up paths can all call it. It is reset to false at the start of each push, and starts
     * true, as before any push there is no account to put back.
     */
    private var restored = true

    @Suppress("DEPRECATION")
    fun startFromPush(data: Bundle) {
        // A blank or missing sip_uri ends the push here, before any notification, ringtone or
        // screen.
        val sipUri = data.getString("sip_uri")?.trim().orEmpty()
        if (sipUri.isEmpty()) {
            Timber.tag(TAG).w("startFromPush: empty sip_uri")
            return
        }
        val callerName = data.getString("caller_id_name").orEmpty()
        val requestUuid = data.getString("UUID").orEmpty()
        // The notification, ringtone and call screen start before the coroutine, so the user sees
        // the call while the account switch and dial are still running.
        PeerNotificationManager.showIncomingFromPush(getApplicationContext(), callerName)
        ringtonePlayer.start()
        openPeerCallScreen(callerName, requestUuid)

        // Runs on Main; uncaught exceptions go to the handler built by createExceptionHandler.
        pushJob = scope.launch(Dispatchers.Main + createExceptionHandler("peer push start")) {
            restored = false
            // Saved before the holder is reset and the peer account is set, so
            // restorePreviousAccount can put it back.
            previousSipAccount = VoipPreferences.getSipAccount()

            // Reset comes before init, so the manager read below is the component after an init
            // with RootCaMode.ANDROID_SYSTEM_STORE.
            LinphoneManagerHolder.reset()
            LinphoneManagerHolder.init(getApplicationContext(), RootCaMode.ANDROID_SYSTEM_STORE)
            val manager = LinphoneManagerHolder.component

            VoipLib.refreshIncomingSipRingtoneFromAppSettings()

            val bearerToken = userSessionFeatureApi.authorizationUserInfo.invoke().bearerToken
            val userId = userSessionFeatureApi.userSessionInfo.invoke().userId
            Timber.tag(TAG).d(
                "startFromPush: userId=%d bearerTokenEmpty=%b bearerTokenLen=%d",
                userId, bearerToken.isEmpty(), bearerToken.length,
            )
            // No account has been swapped yet on this path, so it only stops the ringtone, clears
            // the notification and reports the disconnect, with no restore.
            if (bearerToken.isEmpty() || userId <= 0L) {
                Timber.tag(TAG).e(
                    "startFromPush: no auth session (userId=%d, tokenEmpty=%b) — aborting, otherwise SBC gets INVITE with empty X-Auth-Token",
                    userId, bearerToken.isEmpty(),
                )
                stopIncomingInviteAudio()
                PeerNotificationManager.cancel(getApplicationContext())
                peerVoipStateNotifier.emit("STATE_CALL_DISCONNECTED")
                return@launch
            }

            val account = sipAccountProvider.resolve()
            // ensureActive throws CancellationException if hangUp has cancelled pushJob by this
            // point, so the peer account is not applied after a hang-up.
            ensureActive()
            VoipLib.setSipAccount(account)
            // Registration is native-layer only (registerEnabled = false). The peer account is applied
            // for the outgoing call without a full login.
            applyOutboundAccount(manager, account)

            // For example, sip:100@host;transport=udp becomes sip:100@host;transport=tls.
            val targetUri = ensurePeerCallSipUriTls(sipUri)

            val listener = object : OutgoingAudioCallListener {
                // Ringing, connected and a successful start each reopen the call screen; with
                // SINGLE_TOP and CLEAR_TOP, an open screen gets the new intent instead of a second
                // copy.
                override fun onOutgoingRinging() {
                    peerVoipStateNotifier.emit("STATE_INCOMING")
                    openPeerCallScreen(callerName, requestUuid)
                }

                override fun onOutgoingConnected(call: VoipCall) {
                    peerVoipStateNotifier.emit("STATE_CONNECTED")
                    openPeerCallScreen(callerName, requestUuid)
                }

                override fun onOutgoingStreamsActive() {
                    peerVoipStateNotifier.emit("STATE_STREAM_READY")
                }

                // Only the ended and failed callbacks restore the account; the ringing, connected
                // and stream callbacks leave the peer account in place.
                override fun onOutgoingEnded(call: VoipCall) {
                    stopIncomingInviteAudio()
                    restorePreviousAccount()
                    peerVoipStateNotifier.emit("STATE_CALL_DISCONNECTED")
                }

                // Unlike onOutgoingEnded, this path also cancels the notification.
                override fun onOutgoingFailed(message: String) {
                    Timber.tag(TAG).e("peer outgoing failed: $message")
                    stopIncomingInviteAudio()
                    PeerNotificationManager.cancel(getApplicationContext())
                    restorePreviousAccount()
                    peerVoipStateNotifier.emit("STATE_CALL_DISCONNECTED")
                }
            }

            // requireRegistration = false pairs with applyOutboundAccount using registerEnabled =
            // false, and withBearerAuth carries the session token checked above.
            when (
                val start = VoipLib.startOutgoingAudioCall(
                    OutgoingAudioCallRequest(
                        remoteSipUri = targetUri,
                        sipAccount = account,
                        requireRegistration = false,
                    ).withBearerAuth(bearerToken),
                    listener,
                )
            ) {
                is OutgoingAudioCallStartResult.Failure -> {
                    // A start failure is handled like onOutgoingFailed: ringtone off, notification
                    // cleared, account restored and disconnect emitted.
                    Timber.tag(TAG).e("peer outgoing failed: ${start.message}")
                    stopIncomingInviteAudio()
                    PeerNotificationManager.cancel(getApplicationContext())
                    restorePreviousAccount()
                    peerVoipStateNotifier.emit("STATE_CALL_DISCONNECTED")
                }
                OutgoingAudioCallStartResult.Success -> {
                    // STATE_OUTGOING is emitted once the start call returns Success; later states
                    // come from the listener above.
                    peerVoipStateNotifier.emit("STATE_OUTGOING")
                    openPeerCallScreen(callerName, requestUuid)
                }
            }
        }
    }

    fun acceptIncoming() {
        // The ringtone stops before the manager check, so the tone ends even when no manager
        // exists and nothing is sent.
        stopIncomingInviteAudio()
        val manager = LinphoneManagerHolder.getOrNull()
        if (manager == null) {
            Timber.tag(TAG).w("acceptIncoming: LinphoneManager is null")
            return
        }
        Timber.tag(TAG).d("acceptIncoming: DTMF 1 via SIP INFO for bridge.i")
        manager.onAcceptIncomingPeerBridgeCall()
    }

    /**
     * Can run before or after the coroutine has swapped accounts. A push start still in progress
     * is cancelled first. The restored flag keeps the restore to one run per push.
     */
    fun hangUp() {
        stopIncomingInviteAudio()
        // Cancelling pushJob stops the start coroutine at its next cancellation check, such as
        // ensureActive, before the outgoing call is terminated.
        pushJob?.cancel()
        VoipLib.terminateOutgoingAudioCall()
        restorePreviousAccount()
        peerVoipStateNotifier.emit("STATE_CALL_DISCONNECTED")
    }

    private fun stopIncomingInviteAudio() {
        ringtonePlayer.stop()
    }

    private fun applyOutboundAccount(manager: LinphoneManager, account: SipAccount) {
        // Applies the peer account with forceReplace and no registration, the same arguments
        // restorePreviousAccount uses for the saved account.
        manager.accountRegistration(
            sipAccount = account,
            inputData = workDataOf("IS_PUSH_START" to false),
            forceReplace = true,
            registerEnabled = false,
        )
    }

    private fun restorePreviousAccount() {
        // For example, when onOutgoingEnded fires after hangUp has already restored, restored is
        // true and this call returns at once.
        if (restored) return
        restored = true
        val previous = previousSipAccount
        VoipLib.setSipAccount(previous)
        // VoipLib's account is set even when no manager exists; only the manager update is
        // skipped.
        val manager = LinphoneManagerHolder.getOrNull() ?: return
        val data = workDataOf("IS_PUSH_START" to false)
        // A saved account is applied again, unregistered and with forceReplace; with none saved,
        // the peer account is unregistered.
        if (previous != null) {
            manager.accountRegistration(
                sipAccount = previous,
                inputData = data,
                forceReplace = true,
                registerEnabled = false,
            )
        } else {
            manager.accountUnregister()
        }
    }

    @Suppress("DEPRECATION")
    private fun openPeerCallScreen(displayName: String, uuid: String) {
        val intent = Intent(
            getApplicationContext(),
            Class.forName("net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity"),
        ).apply {
            // NEW_TASK is needed to start an activity from the application context; CLEAR_TOP with
            // SINGLE_TOP reuses an existing screen on top of the task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("net.calmelor.call.EXTRA_CALL_DESTINATION", "peer")
            // Empty values come from missing push fields, so the extra is left out rather than
            // sent empty.
            if (displayName.isNotEmpty()) {
                putExtra("net.calmelor.peer_call.EXTRA_CALL_DISPLAY_NAME", displayName)
            }
            if (uuid.isNotEmpty()) {
                putExtra("UUID", uuid)
            }
        }
        // An exception from startActivity is logged and swallowed, so the call flow goes on
        // without the screen.
        runCatching { getApplicationContext().startActivity(intent) }
            .onFailure { Timber.tag(TAG).w(it, "openPeerCallScreen: startActivity blocked") }
    }

    private companion object {
        private const val TAG = "PeerBridgeVoipCoordinator"
    }
}
