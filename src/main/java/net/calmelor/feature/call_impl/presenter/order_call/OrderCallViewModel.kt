/*
 * Drives the screen for an outgoing call about an order, publishing call progress through uiState
 * and the caller card through contactUi. Callers must run bindArgs and bindStringRes before
 * startCallFlow, which asks the session use case for a session, fills the contact card, records
 * analytics and hands the session to the VoIP call object. Events from that object move the phase
 * forward. StreamsActive starts a one-second duration ticker and a 50 ms voice-level poll, and
 * error, Ended and hangUp stop both. A lock-guarded flag stops a second flow from starting while
 * the first coroutine is still running.
 */
package net.calmelor.feature.call_impl.presenter.order_call

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.calmelor.feature.call_impl.analytics.OrderCallAnalyticsTracker
import net.calmelor.feature.call_impl.api.OrderCallSession
import net.calmelor.feature.call_impl.domain.order_call.CreateOrderCallSessionUseCase
import net.calmelor.library.app_call_engine.ui.CallScreenPhase
import net.calmelor.library.app_call_engine.ui.CallScreenUiState
import net.calmelor.library.app_call_engine.ui.RemoteVoiceLevelSampler
import timber.log.Timber

class OrderCallViewModel @Inject constructor(
    private val createOrderCallSessionUseCase: CreateOrderCallSessionUseCase,
    private val orderCallOutgoingVoipCall: OrderCallOutgoingVoipCall,
    private val analyticsTracker: OrderCallAnalyticsTracker,
) : ViewModel() {
    /**
     * The state is built with positional arguments, so their order must match the
     * CallScreenUiState constructor. It starts with an empty label, the INITIAL phase and no
     * duration.
     */
    private val _uiState = MutableStateFlow(
        CallScreenUiState(
            String.empty(),
            CallScreenPhase.INITIAL,
            null,
            false,
            false,
            false,
            false,
        ),
    )
    val uiState: StateFlow<CallScreenUiState> = _uiState.asStateFlow()

    private val _contactUi = MutableStateFlow<OrderCallContactUi?>(null)
    val contactUi: StateFlow<OrderCallContactUi?> = _contactUi.asStateFlow()

    /**
     * These defaults fail the check in startCallFlow (blank type, id 0) until bindArgs has run.
     */
    private var orderType: String = String.empty()
    private var orderId: Int = 0
    /**
     * Stays null until bindStringRes runs, and startCallFlow does nothing while it is null.
     */
    private var stringRes: OrderCallStringRes? = null

    // Prevents a second call flow from starting while one is still running.
    private var sessionInProgress: Boolean = false
    private val sessionLock = Any()

    private var durationJob: Job? = null
    private var voiceLevelJob: Job? = null
    /**
     * Seconds counted since the current in-call period began. Each start of the duration ticker
     * resets it to zero.
     */
    private var elapsedSeconds = 0

    fun bindArgs(orderType: String, orderId: Int) {
        this.orderType = orderType
        this.orderId = orderId
    }

    fun bindStringRes(
        preparing: String,
        registering: String,
        dialing: String,
        ringing: String,
        connected: String,
        inCall: String,
        ended: String,
        errorGeneric: String,
        errorNoInternet: String,
        engineerSuffix: String,
    ) {
        stringRes = OrderCallStringRes(
            preparing = preparing,
            registering = registering,
            dialing = dialing,
            ringing = ringing,
            connected = connected,
            inCall = inCall,
            ended = ended,
            errorGeneric = errorGeneric,
            errorNoInternet = errorNoInternet,
            engineerSuffix = engineerSuffix,
        )
    }

    fun startCallFlow() {
        // Without string resources there is no text to show, so the call returns without changing
        // state.
        val res = stringRes ?: return
        // Bad arguments, such as the default orderId of 0, put the screen in the error phase with
        // the generic text.
        if (orderType.isBlank() || orderId <= 0) {
            applyError(res.errorGeneric)
            return
        }
        // The check and the set happen under one lock, so two callers running at once cannot both
        // see false and both start.
        val started = synchronized(sessionLock) {
            if (sessionInProgress) {
                false
            } else {
                sessionInProgress = true
                true
            }
        }
        if (!started) {
            Timber.tag(TAG).w("startCallFlow ignored: already in progress")
            return
        }
        viewModelScope.launch {
            try {
                applyPhase(CallScreenPhase.INITIAL, res.preparing)
                // The result is named session, and its nested session property holds the
                // OrderCallSession on success.
                when (val session = createOrderCallSessionUseCase(orderType, orderId)) {
                    is OrderCallVoipResult.Success -> {
                        bindContactFromSession(session.session, res)
                        // The start is tracked only after a session is created, before any VoIP
                        // event arrives.
                        analyticsTracker.trackStarted(orderType, orderId)
                        startVoipSession(session.session, res)
                    }
                    is OrderCallVoipResult.Failure -> onSessionFailed(session.message)
                }
            } finally {
                synchronized(sessionLock) {
                    sessionInProgress = false
                }
            }
        }
    }

    private suspend fun startVoipSession(session: OrderCallSession, res: OrderCallStringRes) {
        // Each VoIP event becomes a phase change. Connected only relabels the screen, and
        // StreamsActive is what enters IN_CALL and starts the timers.
        orderCallOutgoingVoipCall.startSession(session) { event ->
            when (event) {
                is OrderCallVoipUiEvent.Registering -> applyPhase(CallScreenPhase.REGISTERING, res.registering)
                is OrderCallVoipUiEvent.Dialing -> applyPhase(CallScreenPhase.DIALING, res.dialing)
                is OrderCallVoipUiEvent.Ringing -> applyPhase(CallScreenPhase.RINGING, res.ringing)
                is OrderCallVoipUiEvent.Connected -> applyPhase(CallScreenPhase.CONNECTED, res.connected)
                is OrderCallVoipUiEvent.Failed -> {
                    Timber.tag(TAG).w("voip failed: %s", event.message)
                    onVoipFailed(event.message)
                }
                is OrderCallVoipUiEvent.StreamsActive -> {
                    // The arguments are positional. The duration starts at formatDuration(0),
                    // which is "0:00", and the voice levels start silent.
                    _uiState.update {
                        it.copy(
                            res.inCall,
                            CallScreenPhase.IN_CALL,
                            formatDuration(0),
                            false,
                            true,
                            false,
                            true,
                            RemoteVoiceLevelSampler.silentLevels(),
                        )
                    }
                    // The tickers start after the phase is IN_CALL, because the voice poll samples
                    // only in that phase.
                    startInCallTickers()
                }
                is OrderCallVoipUiEvent.Ended -> {
                    // stopInCallTickers already writes silent levels. The copy below keeps the
                    // speaker flag from the current state and clears the duration to null.
                    stopInCallTickers()
                    _uiState.update {
                        it.copy(
                            res.ended,
                            CallScreenPhase.ENDED,
                            null,
                            it.isSpeakerOn,
                            false,
                            false,
                            false,
                            RemoteVoiceLevelSampler.silentLevels(),
                        )
                    }
                }
            }
        }
    }

    /**
     * A failure to create the session shows its own message, while a VoIP failure shows the
     * generic text.
     */
    private fun onSessionFailed(message: String) {
        analyticsTracker.trackFailed(orderType, orderId, message)
        applyError(message)
    }

    private fun onVoipFailed(message: String) {
        analyticsTracker.trackFailed(orderType, orderId, message)
        stopInCallTickers()
        // The raw message is used only when stringRes is unset.
        applyError(stringRes?.errorGeneric ?: message)
        // The call is ended after the error state is shown.
        orderCallOutgoingVoipCall.terminateCall()
    }

    /**
     * Moves to the ERROR phase with the given text, keeps the speaker flag, clears the duration
     * and silences the levels.
     */
    private fun applyError(message: String) {
        stopInCallTickers()
        _uiState.update {
            it.copy(
                message,
                CallScreenPhase.ERROR,
                null,
                it.isSpeakerOn,
                false,
                false,
                false,
                RemoteVoiceLevelSampler.silentLevels(),
            )
        }
    }

    private fun bindContactFromSession(session: OrderCallSession, res: OrderCallStringRes) {
        // A blank caller name falls back to the "preparing" text.
        val name = session.callerName.ifBlank { res.preparing }
        // Example: an engineer with callerAdditional "Floor 2" gets "Floor 2 · " plus the engineer
        // suffix. An engineer with no usable detail gets only the suffix. Other caller types get
        // callerAdditional, or address when that is null, and the result may be null.
        val subtitle = when {
            session.callerType == CALLER_TYPE_ENGINEER && !(session.callerAdditional ?: session.address).isNullOrBlank() ->
                "${session.callerAdditional ?: session.address} · ${res.engineerSuffix}"
            session.callerType == CALLER_TYPE_ENGINEER -> res.engineerSuffix
            else -> session.callerAdditional ?: session.address
        }
        _contactUi.value = OrderCallContactUi(title = name, subtitle = subtitle)
        // A non-blank order time replaces the status label only while the phase is still INITIAL,
        // so it never overwrites a later phase.
        session.orderTime?.takeIf { it.isNotBlank() }?.let { time ->
            if (_uiState.value.phase == CallScreenPhase.INITIAL) {
                applyPhase(CallScreenPhase.INITIAL, time)
            }
        }
    }

    fun toggleSpeaker() {
        // The new value comes from the current state, so each call flips it. The route is then
        // changed to match.
        val nextEnabled = !_uiState.value.isSpeakerOn
        _uiState.update { it.copy(isSpeakerOn = nextEnabled) }
        orderCallOutgoingVoipCall.toggleSpeakerRoute(nextEnabled)
    }

    fun toggleMicrophoneMute() {
        // Muting is ignored unless showSpeakerToggle is set.
        if (!_uiState.value.showSpeakerToggle) return
        val muted = !_uiState.value.isMicMuted
        _uiState.update { it.copy(isMicMuted = muted) }
        orderCallOutgoingVoipCall.setMicrophoneMuted(muted)
    }

    /**
     * This does not change the phase itself. It only stops the timers and asks the call object to
     * end the call.
     */
    fun hangUp() {
        stopInCallTickers()
        orderCallOutgoingVoipCall.terminateCall()
    }

    /**
     * Changes only the phase and its label and leaves the other fields as they are.
     */
    private fun applyPhase(phase: CallScreenPhase, statusText: String) {
        _uiState.update {
            it.copy(
                phase = phase,
                statusLabel = statusText,
            )
        }
    }

    private fun startInCallTickers() {
        startDurationTicker()
        startVoiceLevelPolling()
    }

    private fun stopInCallTickers() {
        stopDurationTicker()
        stopVoiceLevelPolling()
    }

    private fun startDurationTicker() {
        // Cancelling any earlier job first means a restart never leaves two tickers counting.
        durationJob?.cancel()
        elapsedSeconds = 0
        durationJob = viewModelScope.launch {
            // The first increment comes after one full delay. After 65 ticks the label reads
            // "1:05".
            while (isActive) {
                delay(DURATION_TICK_MS.milliseconds)
                elapsedSeconds += 1
                _uiState.update { it.copy(durationFormatted = formatDuration(elapsedSeconds)) }
            }
        }
    }

    private fun stopDurationTicker() {
        durationJob?.cancel()
        durationJob = null
    }

    private fun startVoiceLevelPolling() {
        voiceLevelJob?.cancel()
        // The sampler is reset so a new call does not start from levels left over from the last
        // one.
        RemoteVoiceLevelSampler.reset()
        voiceLevelJob = viewModelScope.launch {
            while (isActive) {
                delay(VOICE_LEVEL_POLL_MS.milliseconds)
                // Polling keeps running outside IN_CALL but does not sample or publish there.
                if (_uiState.value.phase == CallScreenPhase.IN_CALL) {
                    val levels = RemoteVoiceLevelSampler.tick()
                    _uiState.update {
                        it.copy(remoteVoiceLevels = levels)
                    }
                }
            }
        }
    }

    private fun stopVoiceLevelPolling() {
        voiceLevelJob?.cancel()
        voiceLevelJob = null
        // After cancelling, the sampler is reset and silent levels are published, so the display
        // does not freeze at the last sample.
        RemoteVoiceLevelSampler.reset()
        _uiState.update { it.copy(remoteVoiceLevels = RemoteVoiceLevelSampler.silentLevels()) }
    }

    /**
     * Example: 125 seconds gives 2 minutes and 5 seconds, shown as "2:05". The seconds are
     * zero-padded to two digits and the minutes are not padded.
     */
    private fun formatDuration(totalSeconds: Int): String {
        val minutes = totalSeconds / SECONDS_PER_MINUTE
        val seconds = totalSeconds % SECONDS_PER_MINUTE
        return String.format("%d:%02d", minutes, seconds)
    }

    /**
     * Holds the localized texts passed to bindStringRes.
     */
    private class OrderCallStringRes(
        val preparing: String,
        val registering: String,
        val dialing: String,
        val ringing: String,
        val connected: String,
        val inCall: String,
        val ended: String,
        val errorGeneric: String,
        val errorNoInternet: String,
        val engineerSuffix: String,
    )

    private companion object {
        const val TAG = "OrderCallViewModel"
        const val CALLER_TYPE_ENGINEER = "engineer"
        /**
         * The duration label is updated once per second.
         */
        const val DURATION_TICK_MS = 1_000L
        /**
         * The voice levels are refreshed every 50 ms, about 20 times a second.
         */
        const val VOICE_LEVEL_POLL_MS = 50L
        const val SECONDS_PER_MINUTE = 60
    }
}
