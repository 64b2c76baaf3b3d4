/*
 * Runs one outbound order call over VoIP. Under a mutex it saves the stored SIP account, rebuilds
 * the Linphone manager, registers the order-call account and places a call with a Bearer token to
 * a TLS SIP URI. It then suspends until the call ends or fails. Listener callbacks pass progress
 * to onUi as Registering, Dialing, Ringing, Connected, StreamsActive, Ended or Failed events. Each
 * exit path (end, failure, start failure, exception, cancellation or terminateCall) calls
 * restorePreviousAccount, which puts the saved account back or unregisters.
 */
package net.calmelor.feature.call_impl.presenter.order_call

import android.content.Context

import androidx.work.Data

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import net.calmelor.feature.call_impl.api.OrderCallSession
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

import timber.log.Timber

/** Authorization provides the Bearer token; the SIP account comes from [OrderCallSipAccountProvider]. */
class OrderCallOutgoingVoipCall @Inject constructor(
    private val appContext: Context,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val sipAccountProvider: OrderCallSipAccountProvider,
) {
    /**
     * Non-null only while a session is waiting for its call to finish; it is cleared after the
     * await, on start failure and by terminateCall.
     */
    private var callCompletion: CompletableDeferred<Unit>? = null

    /**
     * The account stored before the session switched accounts; null makes the restore unregister
     * instead of re-registering.
     */
    private var previousSipAccount: SipAccount? = null
    /**
     * Makes restorePreviousAccount act once per session even when several exit paths reach it,
     * such as onOutgoingEnded followed by terminateCall; each new session resets it.
     */
    private var restored = false
    /**
     * Serializes sessions: the lock is held through the whole call, including the await, so a
     * second startSession waits until the first call has finished.
     */
    private val sessionMutex = Mutex()
    /**
     * Speaker choice kept between toggles; it is passed inverted to changeSoundOutput and reset to
     * false for each session.
     */
    private var preferSpeaker: Boolean = false

    suspend fun startSession(
        session: OrderCallSession,
        onUi: (OrderCallVoipUiEvent) -> Unit,
    ) {
        sessionMutex.withLock {
            try {
                startSessionInternal(session, onUi)
            } catch (e: CancellationException) {
                VoipLib.terminateOutgoingAudioCall()
                restorePreviousAccount()
                throw e
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "startSession failed")
                onUi(OrderCallVoipUiEvent.Failed(e.message ?: FAILURE_UNKNOWN))
                restorePreviousAccount()
            }
        }
    }

    private suspend fun startSessionInternal(
        session: OrderCallSession,
        onUi: (OrderCallVoipUiEvent) -> Unit,
    ) {
        restored = false
        preferSpeaker = false

        // Read before setSipAccount below overwrites it.
        previousSipAccount = VoipPreferences.getSipAccount()

        onUi(OrderCallVoipUiEvent.Registering)
        // Reset followed by init gives a fresh manager that uses the system root CA store;
        // component is read only after init.
        LinphoneManagerHolder.reset()
        LinphoneManagerHolder.init(
            context = appContext,
            rootCaMode = RootCaMode.ANDROID_SYSTEM_STORE,
        )
        val linphone = LinphoneManagerHolder.component
        val bearerToken = userSessionFeatureApi.authorizationUserInfo.invoke().bearerToken
        val sipAccount = sipAccountProvider.resolve()
        VoipLib.setSipAccount(sipAccount)
        applyOutboundAccount(linphone = linphone, account = sipAccount)

        onUi(OrderCallVoipUiEvent.Dialing)
        // The target URI is normalized so it always carries transport=tls.
        val aor = ensureOrderCallSipUriTls(session.sipUri)
        val rawRequest = OutgoingAudioCallRequest(remoteSipUri = aor, sipAccount = sipAccount)
            .withBearerAuth(bearerToken)

        // Created before the listener so that its ended and failed callbacks can complete it.
        val completion = CompletableDeferred<Unit>()
        callCompletion = completion
        val listener = object : OutgoingAudioCallListener {
            override fun onOutgoingRinging() {
                onUi(OrderCallVoipUiEvent.Ringing)
            }

            override fun onOutgoingConnected(call: VoipCall) {
                onUi(OrderCallVoipUiEvent.Connected)
            }

            override fun onOutgoingStreamsActive() {
                // Applies the current speaker preference once media streams are active.
                applyPreferredSoundOutput(linphone)
                onUi(OrderCallVoipUiEvent.StreamsActive)
            }

            override fun onOutgoingEnded(call: VoipCall) {
                onUi(OrderCallVoipUiEvent.Ended)
                restorePreviousAccount()
                signalCallCompleted()
            }

            override fun onOutgoingFailed(message: String) {
                onUi(OrderCallVoipUiEvent.Failed(message))
                restorePreviousAccount()
                signalCallCompleted()
            }
        }

        val startResult = VoipLib.startOutgoingAudioCall(rawRequest, listener)
        // On start failure the cleanup that the listener would do is done here, and the method
        // returns without awaiting.
        if (startResult is OutgoingAudioCallStartResult.Failure) {
            onUi(OrderCallVoipUiEvent.Failed(startResult.message))
            restorePreviousAccount()
            signalCallCompleted()
            callCompletion = null
            return
        }

        try {
            // Suspends until signalCallCompleted runs; the finally block clears the field even
            // when the wait is cancelled.
            completion.await()
        } finally {
            callCompletion = null
        }
    }

    private fun signalCallCompleted() {
        val completion = callCompletion
        // Does nothing when no session is waiting or the deferred is already done.
        if (completion == null || completion.isCompleted) return
        runCatching { completion.complete(Unit) }
    }

    /**
     * Can be called while startSession is awaiting; completing the deferred lets that session
     * return and release the mutex.
     */
    fun terminateCall() {
        VoipLib.terminateOutgoingAudioCall()
        restorePreviousAccount()
        signalCallCompleted()
        callCompletion = null
    }

    /**
     * The preference is stored for later stream activation and is applied at once if a manager
     * exists.
     */
    fun toggleSpeakerRoute(useSpeaker: Boolean) {
        preferSpeaker = useSpeaker
        applyPreferredSoundOutput(LinphoneManagerHolder.getOrNull())
    }

    fun setMicrophoneMuted(muted: Boolean) {
        LinphoneManagerHolder.getOrNull()?.setMicrophoneMuted(muted)
    }

    private fun applyPreferredSoundOutput(linphone: LinphoneManager?) {
        // Does nothing when no manager is initialized.
        linphone?.changeSoundOutput(!preferSpeaker)
    }

    /** Registers the order call account for the outbound call. */
    private fun applyOutboundAccount(linphone: LinphoneManager, account: SipAccount) {
        // forceReplace swaps out whatever account is currently registered.
        linphone.accountRegistration(
            sipAccount = account,
            inputData = Data.Builder().put("IS_PUSH_START", false).build(),
            forceReplace = true,
        )
    }

    private fun restorePreviousAccount() {
        if (restored) return
        restored = true
        val previous = previousSipAccount
        VoipLib.setSipAccount(previous)
        // With no manager, only the stored preference is restored.
        val linphone = LinphoneManagerHolder.getOrNull() ?: return
        val data = Data.Builder().put("IS_PUSH_START", false).build()
        if (previous != null) {
            linphone.accountRegistration(
                sipAccount = previous,
                inputData = data,
                forceReplace = true,
            )
        } else {
            linphone.accountUnregister()
        }
    }

    private companion object {
        const val TAG = "OrderCallOutgoingVoipCall"
        const val FAILURE_UNKNOWN = "unknown_error"
    }
}
