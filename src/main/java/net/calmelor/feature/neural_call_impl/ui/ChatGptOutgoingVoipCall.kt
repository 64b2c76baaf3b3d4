/*
 * Places one outgoing voice call through VoipLib under a temporary per-user SIP account, then puts
 * back the account that was stored before. startSession holds a mutex for the whole call. It saves
 * the stored account, resets and reinitialises the Linphone manager, and registers the new
 * account. It then starts the call and suspends on a CompletableDeferred until the listener,
 * terminateCall or a start failure completes it. Every exit path calls restorePreviousAccount,
 * which the restored flag limits to one run per session, and progress reaches the caller as
 * ChatGptVoipUiEvent values through onUi.
 */
package net.calmelor.feature.neural_call_impl.ui

import android.content.Context

import androidx.work.workDataOf

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.linphone.LinphoneManagerHolder
import net.calmelor.voiplib.linphone.tls.RootCaMode
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.models.VoipCall
import net.calmelor.voiplib.outgoing.OutgoingAudioCallListener
import net.calmelor.voiplib.outgoing.OutgoingAudioCallRequest
import net.calmelor.voiplib.outgoing.OutgoingAudioCallStartResult
import net.calmelor.voiplib.outgoing.withBearerAuth
import net.calmelor.voiplib.preferences.VoipPreferences

import timber.log.Timber

class ChatGptOutgoingVoipCall @Inject constructor(
    private val appContext: Context,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) {

    /** Выполняется до завершения [startSession]; новый вызов ждёт окончания предыдущего. */
    private val sessionMutex = Mutex()

    /**
     * Account read from VoipPreferences at session start; restorePreviousAccount writes it back,
     * or unregisters when it was null.
     */
    private var previousSipAccount: SipAccount? = null
    /**
     * Reset to false at each session start and set by the first restore, so later restores from
     * the listener, terminateCall or the catch blocks do nothing.
     */
    private var restored = false
    /**
     * Deferred the running session awaits; while it is null, signalCallCompleted returns without
     * doing anything.
     */
    private var callCompletion: CompletableDeferred<Unit>? = null

    suspend fun startSession(onUi: (ChatGptVoipUiEvent) -> Unit) = sessionMutex.withLock {
        try {
            startSessionInternal(onUi)
        } catch (e: CancellationException) {
            VoipLib.terminateOutgoingAudioCall()
            restorePreviousAccount()
            throw e
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "startSession failed")
            onUi(ChatGptVoipUiEvent.Failed(e.message ?: FAILURE_UNKNOWN))
            restorePreviousAccount()
        }
    }

    private suspend fun startSessionInternal(onUi: (ChatGptVoipUiEvent) -> Unit) {
        restored = false
        previousSipAccount = VoipPreferences.getSipAccount()

        onUi(ChatGptVoipUiEvent.Registering)

        // Reset before init, so the call runs on a fresh manager that uses the system root CA
        // store.
        LinphoneManagerHolder.reset()
        LinphoneManagerHolder.init(appContext, RootCaMode.ANDROID_SYSTEM_STORE)
        val manager = LinphoneManagerHolder.component

        val bearerToken = userSessionFeatureApi.authorizationUserInfo.invoke().bearerToken
        val userId = userSessionFeatureApi.userSessionInfo.invoke().userId
        // Login comes from the user id, e.g. userId 42 gives "id42"; the destination URI built
        // below uses the same id.
        val activeAccount = ChatGptVoipConstants.chatGptSipAccount().copy(
            login = "id$userId",
        )
        VoipLib.setSipAccount(activeAccount)
        // Registers with forceReplace so this account replaces whatever registration the manager
        // held.
        applyOutboundChatGptAccount(manager, activeAccount)

        onUi(ChatGptVoipUiEvent.Dialing)
        val sipDestination = ChatGptVoipConstants.remoteCalleeSipUri(userId)

        val request = OutgoingAudioCallRequest(
            remoteSipUri = sipDestination,
            sipAccount = activeAccount,
        ).withBearerAuth(bearerToken)

        val done = CompletableDeferred<Unit>()
        // Kept in the field so listener callbacks and terminateCall can complete it through
        // signalCallCompleted.
        callCompletion = done

        val listener = object : OutgoingAudioCallListener {
            override fun onOutgoingRinging() = onUi(ChatGptVoipUiEvent.Ringing)

            override fun onOutgoingConnected(call: VoipCall) = onUi(ChatGptVoipUiEvent.Connected)

            override fun onOutgoingStreamsActive() = onUi(ChatGptVoipUiEvent.StreamsActive)

            // Ended and failed calls both restore the account and release the await in
            // startSessionInternal.
            override fun onOutgoingEnded(call: VoipCall) {
                onUi(ChatGptVoipUiEvent.Ended)
                restorePreviousAccount()
                signalCallCompleted()
            }

            override fun onOutgoingFailed(message: String) {
                onUi(ChatGptVoipUiEvent.Failed(message))
                restorePreviousAccount()
                signalCallCompleted()
            }
        }

        val start = VoipLib.startOutgoingAudioCall(request, listener)
        // A rejected start never reaches the listener, so the account and the deferred are handled
        // here and the method returns without awaiting.
        if (start is OutgoingAudioCallStartResult.Failure) {
            onUi(ChatGptVoipUiEvent.Failed(start.message))
            restorePreviousAccount()
            signalCallCompleted()
            callCompletion = null
            return
        }

        try {
            // Suspends while the mutex is still held, so a second startSession waits until this
            // call ends; finally clears the field on completion or cancellation.
            done.await()
        } finally {
            callCompletion = null
        }
    }

    private fun signalCallCompleted() {
        val d = callCompletion ?: return
        // An already completed deferred is left as it is, so repeated signals from different paths
        // are harmless.
        if (d.isCompleted) return
        runCatching { d.complete(Unit) }
    }

    /**
     * Called from outside the session: ends the call, restores the account and lets the suspended
     * startSession return.
     */
    fun terminateCall() {
        VoipLib.terminateOutgoingAudioCall()
        restorePreviousAccount()
        signalCallCompleted()
        callCompletion = null
    }

    /** @param useSpeaker true — громкая связь, false — слушать через ухо */
    fun toggleSpeakerRoute(useSpeaker: Boolean) {
        // Passes the negation of useSpeaker to changeSoundOutput; does nothing when no manager
        // exists.
        LinphoneManagerHolder.getOrNull()?.changeSoundOutput(!useSpeaker)
    }

    fun setMicrophoneMuted(muted: Boolean) {
        LinphoneManagerHolder.getOrNull()?.setMicrophoneMuted(muted)
    }

    private fun applyOutboundChatGptAccount(
        manager: net.calmelor.voiplib.linphone.LinphoneManager,
        account: SipAccount,
    ) {
        manager.accountRegistration(
            sipAccount = account,
            inputData = workDataOf("IS_PUSH_START" to false),
            forceReplace = true,
        )
    }

    /**
     * Sets VoipLib back to the saved account. If a manager exists, it then re-registers that
     * account, or unregisters when none was saved.
     */
    private fun restorePreviousAccount() {
        if (restored) return
        restored = true
        val prev = previousSipAccount
        VoipLib.setSipAccount(prev)
        LinphoneManagerHolder.getOrNull()?.let { mgr ->
            val data = workDataOf("IS_PUSH_START" to false)
            if (prev != null) {
                mgr.accountRegistration(
                    sipAccount = prev,
                    inputData = data,
                    forceReplace = true,
                )
            } else {
                mgr.accountUnregister()
            }
        }
    }

    private companion object {
        const val FAILURE_UNKNOWN = "unknown_error"
        const val TAG = "ChatGptOutgoingVoipCall"
    }
}
