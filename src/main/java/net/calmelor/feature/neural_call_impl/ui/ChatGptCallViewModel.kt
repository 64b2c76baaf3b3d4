/*
 * Drives an outgoing voice call screen: startCall opens one session on ChatGptOutgoingVoipCall and
 * turns each event it reports into a CallScreenPhase plus a status label in the exposed StateFlow.
 * bindStringRes must run first, because startCall does nothing until labels are bound. Reaching
 * IN_CALL starts two viewModelScope loops, a one-second duration counter and a 50 ms remote voice
 * level poll; ENDED, ERROR or hangUp stop them. The speaker and mute toggles flip flags in the
 * state and forward the new value to the call object.
 */
package net.calmelor.feature.neural_call_impl.ui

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
import net.calmelor.library.app_call_engine.ui.CallScreenPhase
import net.calmelor.library.app_call_engine.ui.CallScreenUiState
import net.calmelor.library.app_call_engine.ui.RemoteVoiceLevelSampler
import timber.log.Timber

class ChatGptCallViewModel @Inject constructor(
    private val chatGptOutgoingVoipCall: ChatGptOutgoingVoipCall,
) : ViewModel() {

    /**
     * The screen starts in the INITIAL phase and keeps that until startCall applies its first
     * label.
     */
    private val _uiState = MutableStateFlow(
        CallScreenUiState(
            String.empty(),
            CallScreenPhase.INITIAL,
            null,
            true,
            false,
            false,
            false,
        ),
    )

    /** Состояние экрана звонка для UI. */
    val uiState: StateFlow<CallScreenUiState> = _uiState.asStateFlow()

    /**
     * Stays null until bindStringRes runs; while it is null, startCall returns without starting
     * anything.
     */
    private var stringRes: ChatGptStringRes? = null

    /** Ссылка на Job таймера длительности разговора. */
    private var durationJob: Job? = null

    /** Секунды с момента соединения, для форматирования stopwatch. */
    private var elapsedSeconds: Int = 0

    /** Ссылка на Job сэмплирования уровня удалённого голоса (~20 Гц для UI). */
    private var voiceLevelJob: Job? = null

    /** Блокировка для атомарной проверки [startCallInProgress] и установки флага. */
    private val startCallSessionLock = Any()

    /** Флаг активной сессии [startCall]. */
    private var startCallInProgress = false

    /** Сохраняет строки статусов, которые показываются на экране звонка. */
    fun bindStringRes(
        registering: String,
        dialing: String,
        ringing: String,
        connected: String,
        inCall: String,
        ended: String,
        errorGeneric: String,
    ) {
        // Rebinding replaces the labels for later calls only, because startCall reads this
        // reference once when a session begins.
        stringRes = ChatGptStringRes(registering, dialing, ringing, connected, inCall, ended, errorGeneric)
    }

    /**
     * Запускает исходящий звонок через [ChatGptOutgoingVoipCall]. Повторный вызов во время
     * запуска или активной сессии игнорируется.
     */
    fun startCall() {
        // Returns before the flag is touched, so a call made before binding leaves the next
        // startCall free to run.
        val strings = stringRes ?: return
        // The check and the set happen under one lock, so two overlapping startCall calls cannot
        // both launch a session.
        val shouldStart = synchronized(startCallSessionLock) {
            if (startCallInProgress) {
                false
            } else {
                startCallInProgress = true
                true
            }
        }
        if (!shouldStart) {
            Timber.tag(TAG).w("startCall ignored: session already starting or active")
            return
        }
        viewModelScope.launch {
            // The flag is cleared in finally, so a new call may start once startSession returns,
            // throws, or is cancelled with viewModelScope.
            try {
                applyPhase(CallScreenPhase.INITIAL, strings.registering)
                chatGptOutgoingVoipCall.startSession { event ->
                    val phase = event.toPhase()
                    // DIALING and any other phase fall into the else branch and show the dialing
                    // label.
                    when (phase) {
                        CallScreenPhase.IN_CALL -> {
                            applyPhase(phase, strings.inCall)
                            // Each StreamsActive event restarts both tickers, so the duration
                            // counts again from zero.
                            startInCallTickers()
                        }
                        CallScreenPhase.ENDED -> {
                            // The tickers stop before the end label is applied, so the duration
                            // freezes at its last value and the voice levels are already silent
                            // when ENDED shows.
                            stopInCallTickers()
                            applyPhase(phase, strings.ended)
                        }
                        CallScreenPhase.ERROR -> {
                            stopInCallTickers()
                            applyPhase(phase, strings.errorFor())
                        }
                        CallScreenPhase.REGISTERING -> applyPhase(phase, strings.registering)
                        CallScreenPhase.RINGING -> applyPhase(phase, strings.ringing)
                        CallScreenPhase.CONNECTED -> applyPhase(phase, strings.connected)
                        else -> applyPhase(phase, strings.dialing)
                    }
                }
            } finally {
                synchronized(startCallSessionLock) {
                    startCallInProgress = false
                }
            }
        }
    }

    /**
     * Переключает маршрут звука вызова: громкая связь / телефонная трубка. Работает как тумблер.
     */
    fun toggleSpeaker() {
        // The new value comes from the current state, so the UI flag and the route sent to the
        // call always agree after one toggle.
        val newState = !_uiState.value.isSpeakerOn
        _uiState.update { it.copy(isSpeakerOn = newState) }
        chatGptOutgoingVoipCall.toggleSpeakerRoute(newState)
    }

    /**
     * Переключает состояние микрофона (mute / unmute). Работает как тумблер.
     * Пока переключатель громкой связи скрыт ([CallScreenUiState.showSpeakerToggle]), метод не действует.
     */
    fun toggleMicrophoneMute() {
        if (!_uiState.value.showSpeakerToggle) return
        val newState = !_uiState.value.isMicMuted
        _uiState.update { it.copy(isMicMuted = newState) }
        chatGptOutgoingVoipCall.setMicrophoneMuted(newState)
    }

    /**
     * Завершает текущий активный вызов.
     */
    fun hangUp() {
        // The phase is not changed here; it changes only through events delivered to the
        // startSession callback.
        stopInCallTickers()
        chatGptOutgoingVoipCall.terminateCall()
    }

    /**
     * Label and phase change in one update, so observers never see a label from one phase paired
     * with another phase.
     */
    private fun applyPhase(phase: CallScreenPhase, label: String) {
        _uiState.update { it.copy(statusLabel = label, phase = phase) }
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
        // Cancelling an earlier job first prevents two loops from incrementing the counter at the
        // same time.
        durationJob?.cancel()
        elapsedSeconds = 0
        durationJob = viewModelScope.launch {
            // The first update comes one tick after the start, so 65 elapsed ticks show as "1:05".
            while (isActive) {
                delay(DURATION_TICK_MS.milliseconds)
                elapsedSeconds++
                val formatted = formatDuration(elapsedSeconds)
                _uiState.update { it.copy(durationFormatted = formatted) }
            }
        }
    }

    private fun stopDurationTicker() {
        durationJob?.cancel()
        durationJob = null
    }

    private fun startVoiceLevelPolling() {
        voiceLevelJob?.cancel()
        // The sampler is reset before polling begins, so each in-call period starts without
        // earlier samples.
        RemoteVoiceLevelSampler.reset()
        voiceLevelJob = viewModelScope.launch {
            while (isActive) {
                delay(VOICE_LEVEL_POLL_MS.milliseconds)
                // Sampling is skipped if the phase has already left IN_CALL before this job is
                // cancelled.
                if (_uiState.value.phase == CallScreenPhase.IN_CALL) {
                    val levels = RemoteVoiceLevelSampler.tick()
                    _uiState.update { it.copy(remoteVoiceLevels = levels) }
                }
            }
        }
    }

    private fun stopVoiceLevelPolling() {
        voiceLevelJob?.cancel()
        voiceLevelJob = null
        RemoteVoiceLevelSampler.reset()
        // After polling stops, the UI shows silent levels rather than the last sampled ones.
        _uiState.update { it.copy(remoteVoiceLevels = RemoteVoiceLevelSampler.silentLevels()) }
    }

    /**
     * Only the phase is taken from Failed; any data the event carries is not passed to the UI.
     */
    private fun ChatGptVoipUiEvent.toPhase(): CallScreenPhase = when (this) {
        ChatGptVoipUiEvent.Registering -> CallScreenPhase.REGISTERING
        ChatGptVoipUiEvent.Dialing -> CallScreenPhase.DIALING
        ChatGptVoipUiEvent.Ringing -> CallScreenPhase.RINGING
        ChatGptVoipUiEvent.Connected -> CallScreenPhase.CONNECTED
        ChatGptVoipUiEvent.StreamsActive -> CallScreenPhase.IN_CALL
        ChatGptVoipUiEvent.Ended -> CallScreenPhase.ENDED
        is ChatGptVoipUiEvent.Failed -> CallScreenPhase.ERROR
    }

    /** Форматирует секунды как «м:сс». */
    private fun formatDuration(totalSeconds: Int): String =
        "%d:%02d".format(totalSeconds / SECONDS_PER_MINUTE, totalSeconds % SECONDS_PER_MINUTE)

    private class ChatGptStringRes(
        val registering: String,
        val dialing: String,
        val ringing: String,
        val connected: String,
        val inCall: String,
        val ended: String,
        val errorGeneric: String,
    ) {
        // Always returns the one generic error label, whatever the failure was.
        fun errorFor(): String = errorGeneric
    }

    private companion object {
        const val TAG = "ChatGptCallViewModel"
        const val DURATION_TICK_MS = 1_000L
        const val VOICE_LEVEL_POLL_MS = 50L
        const val SECONDS_PER_MINUTE = 60
    }
}
