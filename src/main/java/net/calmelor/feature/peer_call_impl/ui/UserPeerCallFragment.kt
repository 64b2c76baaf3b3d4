/*
 * Runs a user-to-user call screen inside a fragment that shares its view model with the host
 * activity. After injection in onAttach, onViewCreated binds status strings, registers the
 * notification-action delegate and an activity lifecycle observer, and starts flow collectors
 * before checking RECORD_AUDIO; the session starts only once the permission is held. Compose
 * content switches between the incoming-invite screen and the shared call screen from two view
 * model flows. Call state drives the proximity controller, keep-screen-on, the ongoing
 * notification and, for standalone hosts, finishing the activity after a terminal phase.
 * onDestroyView undoes the registrations, and onStop clears the screen flags.
 */
package net.calmelor.feature.peer_call_impl.ui

import android.Manifest
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.peer_call_api.PeerCallAcceptIntentHandler
import net.calmelor.feature.peer_call_impl.di.PeerCallComponentProvider
import net.calmelor.feature.peer_call_impl.notification.CallNotificationActionDelegate
import net.calmelor.feature.peer_call_impl.notification.CallNotificationActionRegistry
import net.calmelor.feature.peer_call_impl.notification.toOngoingNotificationState
import net.calmelor.feature.peer_call_impl.notification.PeerNotificationKind
import net.calmelor.feature.peer_call_impl.notification.PeerNotificationManager
import net.calmelor.library.app_call_engine.StandaloneCallHost
import net.calmelor.library.app_call_engine.call_session.CallProximityPolicy
import net.calmelor.library.app_call_engine.call_session.ProximityCallScreenController
import net.calmelor.library.app_call_engine.ui.CallScreenPhase
import net.calmelor.library.app_call_engine.ui.CallScreenUiState
import net.calmelor.library.app_call_engine.ui.CallUiMode
import net.calmelor.library.app_call_engine.ui.SharedCallScreen
import net.calmelor.library.core_common_ui.base.RootInteractorInterface
import net.calmelor.voiplib.service.VoipManager

/**
 * Экран звонка между пользователями.
 */
class UserPeerCallFragment : Fragment(), PeerCallAcceptIntentHandler {

    /**
     * Set by the component in onAttach; it must be in place before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with anything else in that activity. The factory lambda is only evaluated on first access.
     */
    private val viewModel: UserPeerCallViewModel by activityViewModels { viewModelFactory }

    /**
     * Registered in onViewCreated and unregistered in onDestroyView. Notification buttons go
     * through the same view model actions as the on-screen buttons.
     */
    private val notificationDelegate = object : CallNotificationActionDelegate {
        override fun onToggleMicrophoneFromNotification() {
            viewModel.toggleMicrophoneMute()
        }

        override fun onToggleSpeakerFromNotification() {
            viewModel.toggleSpeaker()
        }

        // A decline from the notification also clears every call notification and closes the
        // screen, just like the on-screen decline.
        override fun onDeclineIncomingFromNotification() {
            endIncomingCall(dismissUserNotifications = true)
        }
    }

    /** Обработчик разрешений */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[Manifest.permission.RECORD_AUDIO] == true) {
            // Same steps as the granted branch of checkPermissions; when microphone access is
            // refused, the activity is finished instead and no session starts.
            viewModel.startSession(viewLifecycleOwner.lifecycle)
            maybeAcceptFromNotification()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Attached to the activity lifecycle rather than the fragment's, so the notification follows
     * the activity's resume and pause. On resume, refresh cancels the notification because the
     * activity is RESUMED. On pause, the state drops below RESUMED, so an active call gets its
     * notification.
     */
    private val ongoingNotificationLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (!isAdded) return
            refreshPeerOngoingNotification(viewModel.uiState.value)
        }

        override fun onPause(owner: LifecycleOwner) {
            if (!isAdded) return
            if (requireActivity().isFinishing || viewModel.callDismissedByUser.value) {
                dismissPeerCallNotifications()
            } else {
                refreshPeerOngoingNotification(viewModel.uiState.value)
            }
        }
    }

    /**
     * Created in onCreate; released in prepareNotVisibleScreen and again in onDestroy.
     */
    private lateinit var proximityController: ProximityCallScreenController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initAndGet must run before getComponent so the component exists when injecting.
        PeerCallComponentProvider.initAndGet(requireActivity().application)
        PeerCallComponentProvider.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proximityController = ProximityCallScreenController(requireContext())
        // With this fragment as the owner, the callback is only active while the fragment is at
        // least STARTED, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onStart() {
        super.onStart()
        // The volume keys adjust call volume while the screen is visible; prepareNotVisibleScreen
        // restores the default stream.
        requireActivity().volumeControlStream = AudioManager.STREAM_VOICE_CALL
    }

    /** Привязка строк, действий уведомления и подписок на состояние звонка */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Strings are bound before checkPermissions can start the session, so the first state
        // emitted already has labels.
        viewModel.bindStringRes(
            statusIncomingInvite = getString(R.string.user_peer_call_state_incoming_invite),
            statusConnecting = getString(R.string.call_state_connecting),
            statusDialing = getString(R.string.user_peer_call_state_dialing),
            statusRinging = getString(R.string.call_state_ringing),
            statusConnected = getString(R.string.call_state_connected),
            statusInCall = getString(R.string.user_peer_call_state_in_call),
            statusEnded = getString(R.string.call_state_ended),
        )

        CallNotificationActionRegistry.register(notificationDelegate)
        requireActivity().lifecycle.addObserver(ongoingNotificationLifecycleObserver)
        // All three collectors are cancelled when the view stops and restarted when it starts
        // again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged gives one wait per transition. For example, IN_CALL to
                // ENDED waits 400 ms so the ended state can be seen, then finishes the activity if
                // the fragment is still added.
                launch {
                    viewModel.uiState
                        .map { it.phase }
                        .distinctUntilChanged()
                        .collect { phase ->
                            if (phase != CallScreenPhase.ENDED && phase != CallScreenPhase.ERROR) {
                                return@collect
                            }
                            // Embedded hosts are left open; only a StandaloneCallHost is finished
                            // automatically.
                            if (requireActivity() !is StandaloneCallHost) {
                                return@collect
                            }
                            delay(TERMINAL_SCREEN_DISMISS_MS)
                            if (isAdded && !requireActivity().isFinishing) {
                                requireActivity().finish()
                            }
                        }
                }
                // The notification content depends on the invite flag as well, so a change to it
                // alone must also trigger a refresh.
                launch {
                    viewModel.showIncomingInviteUi.collect {
                        refreshPeerOngoingNotification(viewModel.uiState.value)
                    }
                }
                // Both decisions come from the policy using only two inputs: whether the phase is
                // IN_CALL and whether the speaker is on.
                viewModel.uiState.collect { state ->
                    refreshPeerOngoingNotification(state)
                    val window = requireActivity().window
                    val inCall = CallProximityPolicy.shouldUseProximityWakeLock(
                        isInActiveCall = state.phase == CallScreenPhase.IN_CALL,
                        isSpeakerOn = state.isSpeakerOn,
                    )
                    val keepScreenOn = CallProximityPolicy.shouldKeepScreenOnWhileInCall(
                        isInActiveCall = state.phase == CallScreenPhase.IN_CALL,
                        isSpeakerOn = state.isSpeakerOn,
                    )
                    proximityController.setProximityEnabled(inCall)
                    window.decorView.keepScreenOn = keepScreenOn
                }
            }
        }

        // The ongoing notification follows state changes for as long as the view exists, also
        // while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state -> refreshPeerOngoingNotification(state) }
        }

        // Runs last, so observers and collectors already exist when the session starts.
        checkPermissions()
    }

    /**
     * The view model is told about the decline first; clearing the screen flags and finishing only
     * happen while the fragment is still added.
     */
    private fun endIncomingCall(dismissUserNotifications: Boolean) {
        viewModel.declineIncoming()
        if (dismissUserNotifications) {
            dismissPeerCallNotifications()
        }
        if (isAdded) {
            prepareNotVisibleScreen()
            if (!requireActivity().isFinishing) requireActivity().finish()
        }
    }

    private fun dismissPeerCallNotifications() {
        val app = requireContext().applicationContext
        PeerNotificationManager.cancel(app)
        // runCatching keeps any failure in the VoIP layer from escaping; the local cancel above
        // has already run.
        runCatching { VoipManager.handleAction("CLEAR_NOTIFICATIONS") }
    }

    /**
     * Показывает или снимает ongoing-уведомление звонка: пока экран на переднем плане
     * и в фазах без активного звонка уведомление снимается.
     */
    private fun refreshPeerOngoingNotification(state: CallScreenUiState) {
        // Checks run in a fixed order: finishing or dismissed by the user clears every call
        // notification; a RESUMED activity cancels it because the screen itself is visible; an
        // inactive phase cancels it; anything else shows it. Example: pressing Home during IN_CALL
        // gives STARTED and an active phase, so the notification is shown.
        val app = requireContext().applicationContext
        if (!isAdded) return
        if (requireActivity().isFinishing || viewModel.callDismissedByUser.value) {
            dismissPeerCallNotifications()
            return
        }
        if (requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            PeerNotificationManager.cancel(app)
            return
        }
        if (!shouldShowPeerOngoingNotification(state.phase)) {
            PeerNotificationManager.cancel(app)
            return
        }
        val notificationState = state.toOngoingNotificationState(
            kind = PeerNotificationKind.PEER,
            callerName = peerCallTitle(),
            isIncomingInvite = viewModel.showIncomingInviteUi.value,
        )
        PeerNotificationManager.show(app, notificationState)
    }

    /**
     * Restores the action and bottom bars of an embedded host; a standalone host or an activity
     * without RootInteractorInterface is left as is.
     */
    private fun showCallScreenChrome() {
        val hostActivity = activity ?: return
        if (hostActivity is StandaloneCallHost) return
        val rootInteractor = hostActivity as? RootInteractorInterface ?: return
        rootInteractor.showActionBar()
        rootInteractor.showBottomBar()
    }

    /**
     * While the invite UI is shown, back is consumed and does nothing. In the four active phases,
     * the task moves to the background and the call keeps running; any other phase finishes the
     * activity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.showIncomingInviteUi.value) return
            when (viewModel.uiState.value.phase) {
                CallScreenPhase.DIALING,
                CallScreenPhase.RINGING,
                CallScreenPhase.CONNECTED,
                CallScreenPhase.IN_CALL,
                -> requireActivity().moveTaskToBack(true)
                else -> requireActivity().finish()
            }
        }
    }

    /**
     * PictureInPictureParams requires API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // Seeded with the flow's current value, so the first frame has state before collection
        // begins.
        val state by produceState(viewModel.uiState.collectAsState().value, viewModel) {
            viewModel.uiState.collect { value = it }
        }
        val showIncomingInvite by produceState(viewModel.showIncomingInviteUi.collectAsState().value, viewModel) {
            viewModel.showIncomingInviteUi.collect { value = it }
        }
        if (showIncomingInvite) {
            UserPeerIncomingCallScreen(
                ui = UserPeerIncomingCallUi(
                    callTypeLabel = state.statusLabel,
                    callerName = peerCallTitle(),
                ),
                onAccept = { viewModel.acceptIncoming() },
                onDecline = { endIncomingCall(dismissUserNotifications = true) },
            )
        } else {
            SharedCallScreen(
                ui = state,
                title = peerCallTitle(),
                uiMode = CallUiMode.USER_P2P,
                onHangUp = { viewModel.hangUp() },
                onToggleSpeaker = { viewModel.toggleSpeaker() },
                onToggleMute = { viewModel.toggleMicrophoneMute() },
                onEnterPictureInPicture = {
                    val aspectRatio = Rational(16, 9)
                    if (isAdded) {
                        requireActivity().enterPictureInPictureMode(
                            PictureInPictureParams.Builder()
                                .setAspectRatio(aspectRatio)
                                .build()
                        )
                    }
                },
            )
        }
    }

    /**
     * The observer and delegate are removed first so no callback reaches a fragment without a
     * view. The notification is kept during a configuration change, because the view is about to
     * be recreated.
     */
    override fun onDestroyView() {
        requireActivity().lifecycle.removeObserver(ongoingNotificationLifecycleObserver)
        CallNotificationActionRegistry.unregister(notificationDelegate)
        if (!requireActivity().isChangingConfigurations) {
            val app = requireContext().applicationContext
            PeerNotificationManager.cancel(app)
        }
        showCallScreenChrome()
        super.onDestroyView()
    }

    /**
     * Uses the display name from the intent extra unless it is missing or blank; for example, "  "
     * falls back to the default title string.
     */
    private fun peerCallTitle(): String {
        val activity = requireActivity()
        val fromIntent = activity.intent
            .getStringExtra("net.calmelor.peer_call.EXTRA_CALL_DISPLAY_NAME")
            ?.takeIf { it.isNotBlank() }
        return fromIntent ?: getString(R.string.user_peer_call_title)
    }

    /**
     * If permission is already granted, the session starts at once. Otherwise the launcher
     * callback continues with the same two steps after the user answers.
     */
    private fun checkPermissions() {
        val hasMicPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        if (hasMicPermission) {
            viewModel.startSession(viewLifecycleOwner.lifecycle)
            maybeAcceptFromNotification()
        } else {
            permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        }
    }

    /**
     * Entry point of PeerCallAcceptIntentHandler; it accepts the pending incoming call through the
     * view model.
     */
    override fun handleAcceptFromNotificationIntent() {
        viewModel.acceptIncoming()
    }

    /**
     * Если вызов пришёл из системного баннера и нажали "Ответить" —
     * ответить после выдачи RECORD_AUDIO.
     */
    private fun maybeAcceptFromNotification() {
        // The extra is removed before accepting, so one intent object triggers at most one accept
        // even if this runs again.
        val intent = requireActivity().intent
        if (!intent.getBooleanExtra("net.calmelor.call.EXTRA_PEER_ACCEPT_FROM_NOTIFICATION", false)) {
            return
        }
        intent.removeExtra("net.calmelor.call.EXTRA_PEER_ACCEPT_FROM_NOTIFICATION")
        handleAcceptFromNotificationIntent()
    }

    /**
     * Runs before super so the proximity and screen flags are released as soon as the screen stops
     * being visible.
     */
    override fun onStop() {
        prepareNotVisibleScreen()
        super.onStop()
    }

    private fun prepareNotVisibleScreen() {
        proximityController.clear()
        // Without this reset, the window would keep the screen on after leaving the call, and the
        // volume keys would keep controlling the call stream.
        requireActivity().window.decorView.keepScreenOn = false
        requireActivity().volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
    }

    override fun onDestroy() {
        // Cleared again here because the fragment can be destroyed without a later onStop having
        // run.
        proximityController.clear()
        super.onDestroy()
    }

    /**
     * The notification is only wanted for phases other than INITIAL, ENDED and ERROR.
     */
    private fun shouldShowPeerOngoingNotification(phase: CallScreenPhase): Boolean =
        when (phase) {
            CallScreenPhase.INITIAL,
            CallScreenPhase.ENDED,
            CallScreenPhase.ERROR,
            -> false
            else -> true
        }

    companion object {
        /**
         * Pause between reaching ENDED or ERROR and finishing a standalone host.
         */
        private const val TERMINAL_SCREEN_DISMISS_MS = 400L
    }
}
