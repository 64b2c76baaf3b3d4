/*
 * Drives the call screen for a call between users. It turns events from UserPeerBridgeVoipSession
 * into phase and label changes in one CallScreenUiState flow. It passes the user's answer,
 * decline, hang-up, speaker and mute actions back to the session. bindStringRes must run before
 * startSession, because both the subscription and event handling need the bound labels. While the
 * call is IN_CALL, two coroutines in viewModelScope count the duration and sample the remote voice
 * level; decline, hang-up, the Ended event and onCleared stop them.
 */
package net.calmelor.feature.peer_call_impl.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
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

/**
 * Состояние экрана звонка между пользователями: входящее приглашение, фазы звонка из
 * [UserPeerBridgeVoipSession], длительность, микрофон и динамик.
 */
class UserPeerCallViewModel @Inject constructor(
    private val session: UserPeerBridgeVoipSession,
) : ViewModel() {

    /**
     * Starts in phase INITIAL. startSession reads that phase to tell a first start from a later
     * one, and onCleared treats INITIAL as nothing to hang up.
     */
    private val _uiState = MutableStateFlow(
        CallScreenUiState(String.empty(), CallScreenPhase.INITIAL, null, false, true, false, false),
    )
    val uiState: StateFlow<CallScreenUiState> = _uiState.asStateFlow()

    private val _showIncomingInviteUi = MutableStateFlow(false)

    /** Пока true, экран показывает приглашение «Ответить / Отклонить». */
    val showIncomingInviteUi: StateFlow<Boolean> = _showIncomingInviteUi.asStateFlow()

    /**
     * Only declineIncoming and hangUp set this, always to true, so once set it stays true for the
     * rest of this ViewModel.
     */
    private val _callDismissedByUser = MutableStateFlow(false)

    /** Пользователь сам отклонил или завершил звонок: уведомления больше не нужны. */
    val callDismissedByUser: StateFlow<Boolean> = _callDismissedByUser.asStateFlow()

    /**
     * Null until bindStringRes runs. startSession, acceptIncoming and onEvent return early while
     * it is null, so the order of calls matters.
     */
    private var strings: PeerStringRes? = null
    /**
     * Both jobs are kept so that a new start cancels the running coroutine first and
     * stopInCallTickers can cancel them; each is null while no ticker runs.
     */
    private var durationJob: Job? = null
    private var voiceLevelJob: Job? = null

    fun bindStringRes(
        statusIncomingInvite: String,
        statusConnecting: String,
        statusDialing: String,
        statusRinging: String,
        statusConnected: String,
        statusInCall: String,
        statusEnded: String,
    ) {
        // The seven labels are passed by position, so swapping two arguments silently swaps the
        // texts on screen.
        strings = PeerStringRes(
            statusIncomingInvite, statusConnecting, statusDialing, statusRinging, statusConnected, statusInCall, statusEnded,
        )
    }

    /**
     * Подписывает на события звонка в рамках [lifecycle]. Звонок приходит пушем, поэтому первый
     * запуск показывает входящее приглашение.
     */
    fun startSession(lifecycle: Lifecycle) {
        // Without bound labels nothing is observed at all, not even the invite.
        val res = strings ?: return
        // Only the first start shows the invite. When a later call finds the phase already moved
        // on, it leaves the screen as it is and just calls startObserving again.
        if (_uiState.value.phase == CallScreenPhase.INITIAL) {
            _showIncomingInviteUi.value = true
            applyPhase(CallScreenPhase.RINGING, res.incomingInvite)
        }
        session.startObserving(lifecycle, ::onEvent)
    }

    fun acceptIncoming() {
        val res = strings ?: return
        // Ignores a second tap, and a tap after Connected, StreamsActive or Ended hid the invite,
        // so the session gets at most one accept per shown invite.
        if (!_showIncomingInviteUi.value) return
        _showIncomingInviteUi.value = false
        // DIALING with the connecting label shows at once; every later phase comes from session
        // events.
        applyPhase(CallScreenPhase.DIALING, res.connecting)
        session.acceptIncoming()
    }

    fun declineIncoming() {
        _callDismissedByUser.value = true
        _showIncomingInviteUi.value = false
        stopInCallTickers()
        session.rejectIncoming()
        // Unlike hangUp, this sets ENDED directly; with no bound labels the label is left empty.
        applyPhase(CallScreenPhase.ENDED, strings?.ended.orEmpty())
    }

    fun hangUp() {
        _callDismissedByUser.value = true
        stopInCallTickers()
        // The phase is not changed here; only the Ended event or declineIncoming moves the screen
        // to ENDED.
        session.hangUp()
    }

    fun toggleSpeaker() {
        // The new value comes from the current state before the update, so the screen and the
        // session both get the same flipped value.
        val newState = !_uiState.value.isSpeakerOn
        _uiState.update { it.copy(isSpeakerOn = newState) }
        session.toggleSpeakerRoute(newState)
    }

    fun toggleMicrophoneMute() {
        val newState = !_uiState.value.isMicMuted
        _uiState.update { it.copy(isMicMuted = newState) }
        session.setMicrophoneMuted(newState)
    }

    private fun onEvent(event: UserPeerVoipUiEvent) {
        // Events that arrive while no labels are bound are dropped.
        val res = strings ?: return
        when (event) {
            UserPeerVoipUiEvent.IncomingRinging -> {
                // A late ringing state after accept or decline does not bring the invite back.
                if (_uiState.value.phase != CallScreenPhase.RINGING) return
                _showIncomingInviteUi.value = true
                applyPhase(CallScreenPhase.RINGING, res.incomingInvite)
            }
            // Both outgoing steps reuse the phases of the incoming flow; remote ringing shares
            // phase RINGING with the invite but gets its own label.
            UserPeerVoipUiEvent.Dialing -> applyPhase(CallScreenPhase.DIALING, res.dialing)
            UserPeerVoipUiEvent.RemoteRinging -> applyPhase(CallScreenPhase.RINGING, res.ringing)
            UserPeerVoipUiEvent.Connected -> {
                // Connected, StreamsActive and Ended each hide the invite, even when the call did
                // not reach this point through acceptIncoming.
                _showIncomingInviteUi.value = false
                applyPhase(CallScreenPhase.CONNECTED, res.connected)
            }
            UserPeerVoipUiEvent.StreamsActive -> {
                _showIncomingInviteUi.value = false
                // A repeated StreamsActive while already IN_CALL changes nothing, so the duration
                // count is not restarted at zero.
                if (_uiState.value.phase != CallScreenPhase.IN_CALL) {
                    applyPhase(CallScreenPhase.IN_CALL, res.inCall)
                    startInCallTickers()
                }
            }
            UserPeerVoipUiEvent.Ended -> {
                _showIncomingInviteUi.value = false
                // The tickers stop before ENDED is applied, so the final state already shows
                // silent voice levels.
                stopInCallTickers()
                applyPhase(CallScreenPhase.ENDED, res.ended)
            }
        }
    }

    /**
     * Changes only the label and the phase; duration, voice levels, speaker and mute keep their
     * values.
     */
    private fun applyPhase(phase: CallScreenPhase, label: String) {
        _uiState.update { it.copy(statusLabel = label, phase = phase) }
    }

    private fun startInCallTickers() {
        durationJob?.cancel()
        durationJob = viewModelScope.launch {
            // Counts from zero on each start, and the first update comes after one second. For
            // example, 75 elapsed seconds show as 1:15 and 3600 as 60:00, because minutes are
            // never folded into hours.
            var elapsedSeconds = 0
            while (isActive) {
                delay(DURATION_TICK_MS)
                elapsedSeconds++
                val formatted = "%d:%02d".format(elapsedSeconds / 60, elapsedSeconds % 60)
                _uiState.update { it.copy(durationFormatted = formatted) }
            }
        }
        voiceLevelJob?.cancel()
        // The sampler is reset before the loop. The loop then takes one tick every 50 ms, twenty a
        // second, and writes each result into the state.
        RemoteVoiceLevelSampler.reset()
        voiceLevelJob = viewModelScope.launch {
            while (isActive) {
                delay(VOICE_LEVEL_POLL_MS)
                val levels = RemoteVoiceLevelSampler.tick()
                _uiState.update { it.copy(remoteVoiceLevels = levels) }
            }
        }
    }

    private fun stopInCallTickers() {
        durationJob?.cancel()
        durationJob = null
        voiceLevelJob?.cancel()
        voiceLevelJob = null
        // The bars end on the sampler's silent levels instead of the last sample; the duration
        // text keeps its last value.
        _uiState.update { it.copy(remoteVoiceLevels = RemoteVoiceLevelSampler.silentLevels()) }
    }

    /** The screen is gone for good: a call still going on is ended with it. */
    override fun onCleared() {
        session.stopObserving()
        stopInCallTickers()
        // The session's hangUp runs in every phase except INITIAL, ENDED and ERROR, so leaving the
        // screen while ringing, dialing or in a live call ends the call.
        when (_uiState.value.phase) {
            CallScreenPhase.INITIAL, CallScreenPhase.ENDED, CallScreenPhase.ERROR -> Unit
            else -> session.hangUp()
        }
    }

    private class PeerStringRes(
        val incomingInvite: String,
        val connecting: String,
        val dialing: String,
        val ringing: String,
        val connected: String,
        val inCall: String,
        val ended: String,
    )

    private companion object {
        const val DURATION_TICK_MS = 1_000L
        const val VOICE_LEVEL_POLL_MS = 50L
    }
}
