/*
 * Turns worker VoIP state events from the app-wide Events bus into UI events for one lifecycle at
 * a time, and passes user actions on to the coordinator and the Linphone manager. startObserving
 * registers a lifecycle observer. Each onStart opens a new coroutine scope that collects
 * UserPeerVoipWorkerStateEvent, maps its state string and delivers the result on the main thread,
 * and onStop or stopObserving cancels that scope. The userAcceptedIncoming flag decides which UI
 * event five of the seven known states produce.
 */
package net.calmelor.feature.peer_call_impl.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import io.sellmair.evas.Events
import io.sellmair.evas.eventsOrThrow

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.calmelor.feature.peer_call_impl.voip.PeerBridgeVoipCoordinator
import net.calmelor.voiplib.linphone.LinphoneManagerHolder

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Подписка на [UserPeerVoipWorkerStateEvent] в рамках жизненного цикла, маппинг состояний на события UI и вызовы
 * [PeerBridgeVoipCoordinator]; подключается через [startObserving] / [stopObserving].
 */
class UserPeerBridgeVoipSession @Inject constructor(
    private val peerBridgeVoipCoordinator: PeerBridgeVoipCoordinator,
) : KoinComponent {

    /**
     * Resolved from Koin on first access, which happens in the first onStart.
     */
    private val appEvents: Events by inject()

    private var attachedLifecycle: Lifecycle? = null
    private var collectScope: CoroutineScope? = null
    private var onEvent: ((UserPeerVoipUiEvent) -> Unit)? = null
    private var userAcceptedIncoming: Boolean = false

    /**
     * True from startObserving until stopObserving, whether or not the lifecycle is currently
     * started.
     */
    val isObserving: Boolean
        get() = attachedLifecycle != null

    /** Флаг сбрасывается в [startObserving] и [rejectIncoming]. */
    fun hasLocalUserAcceptedIncoming(): Boolean = userAcceptedIncoming

    /** Подключить слушатель событий к жизненному циклу [lifecycle]; предыдущая подписка снимается. */
    fun startObserving(lifecycle: Lifecycle, onEvent: (UserPeerVoipUiEvent) -> Unit) {
        // The single lifecycleObserver instance must leave the old lifecycle and its collection
        // scope must be cancelled before it is bound to a new one.
        stopObserving()
        userAcceptedIncoming = false
        this.onEvent = onEvent
        attachedLifecycle = lifecycle
        // If the lifecycle is already started, addObserver brings the observer up to that state,
        // so onStart runs and collection begins at once.
        lifecycle.addObserver(lifecycleObserver)
    }

    fun stopObserving() {
        attachedLifecycle?.removeObserver(lifecycleObserver)
        attachedLifecycle = null
        onEvent = null
        cancelEventCollection()
    }

    fun acceptIncoming() {
        userAcceptedIncoming = true
        peerBridgeVoipCoordinator.acceptIncoming()
    }

    /** Отклонить вызов: сбросить локальный флаг и завершить звонок. */
    fun rejectIncoming() {
        userAcceptedIncoming = false
        peerBridgeVoipCoordinator.hangUp()
    }

    fun hangUp() {
        peerBridgeVoipCoordinator.hangUp()
    }

    /** changeSoundOutput получает инвертированный флаг [useSpeaker]. */
    fun toggleSpeakerRoute(useSpeaker: Boolean) {
        // When no Linphone manager exists, getOrNull yields null and the call does nothing; the
        // same holds for the microphone call below.
        LinphoneManagerHolder.getOrNull()?.changeSoundOutput(!useSpeaker)
    }

    fun setMicrophoneMuted(muted: Boolean) {
        LinphoneManagerHolder.getOrNull()?.setMicrophoneMuted(muted)
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // A fresh scope is made on every start because onStop cancels and discards the
            // previous one.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            collectScope = scope
            scope.launch {
                // The inner launch adds appEvents to the coroutine context; without it
                // eventsOrThrow throws and nothing is collected.
                launch(appEvents, start = CoroutineStart.UNDISPATCHED) {
                    coroutineContext.eventsOrThrow.events(UserPeerVoipWorkerStateEvent::class).collect { event ->
                        val ui = mapStateToEvent(event.state) ?: return@collect
                        // The callback runs on the main thread, and onEvent is read only at
                        // delivery, so nothing is delivered after stopObserving has cleared it.
                        withContext(Dispatchers.Main.immediate) {
                            onEvent?.invoke(ui)
                        }
                    }
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            cancelEventCollection()
        }
    }

    private fun cancelEventCollection() {
        collectScope?.cancel()
        collectScope = null
    }

    private fun mapStateToEvent(state: String): UserPeerVoipUiEvent? {
        // For example, STATE_OUTGOING gives IncomingRinging until acceptIncoming sets the flag,
        // and Dialing after that. STATE_CONNECTED before acceptance gives null, so it is dropped.
        // Both release states always give Ended, and unknown strings give null.
        return when(state) {
            "STATE_OUTGOING" -> {
                if (userAcceptedIncoming) UserPeerVoipUiEvent.Dialing
                else UserPeerVoipUiEvent.IncomingRinging
            }
            "STATE_INCOMING" -> {
                if (userAcceptedIncoming) UserPeerVoipUiEvent.RemoteRinging
                else UserPeerVoipUiEvent.IncomingRinging
            }
            "STATE_CONNECTED" -> {
                if (userAcceptedIncoming) {
                    UserPeerVoipUiEvent.Connected
                } else {
                    null
                }
            }
            "STATE_STREAM_READY" -> {
                if (userAcceptedIncoming) UserPeerVoipUiEvent.StreamsActive
                else null
            }
            "STATE_STREAM_NOT_READY" -> {
                if (userAcceptedIncoming) UserPeerVoipUiEvent.Connected
                else null
            }
            "STATE_CALL_RELEASED" -> UserPeerVoipUiEvent.Ended
            "STATE_CALL_DISCONNECTED" -> UserPeerVoipUiEvent.Ended
            else -> null
        }
    }
}
