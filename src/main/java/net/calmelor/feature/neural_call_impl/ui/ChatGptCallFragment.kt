/*
 * Drives a neural-call screen from an activity-scoped view model's uiState, which one flow feeds
 * into four consumers: the Compose SharedCallScreen, an ongoing notification shown only while the
 * activity is not resumed, a timed auto-finish after ENDED or ERROR, and proximity and
 * keep-screen-on window settings. The call is started only once RECORD_AUDIO is granted, either
 * right away or through the permission launcher, and that check runs last in onViewCreated, after
 * labels are bound and the notification delegate is registered. The delegate and the ongoing
 * notification live as long as the view, while the proximity controller and window flags are reset
 * in onStop.
 */
package net.calmelor.feature.neural_call_impl.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.neural_call_impl.di.NeuralCallComponentProvider
import net.calmelor.feature.neural_call_impl.notification.NeuralCallNotificationActionDelegate
import net.calmelor.feature.neural_call_impl.notification.NeuralCallNotificationActionRegistry
import net.calmelor.feature.neural_call_impl.notification.NeuralOngoingCallNotifier
import net.calmelor.library.app_call_engine.StandaloneCallHost
import net.calmelor.library.app_call_engine.call_session.CallProximityPolicy
import net.calmelor.library.app_call_engine.call_session.ProximityCallScreenController
import net.calmelor.library.app_call_engine.ui.CallScreenPhase
import net.calmelor.library.app_call_engine.ui.CallScreenUiState
import net.calmelor.library.app_call_engine.ui.CallUiMode
import net.calmelor.library.app_call_engine.ui.SharedCallScreen

/**
 * Экран вызова «Нейросеть»: [SharedCallScreen] в режиме [CallUiMode.NEURAL_INVITE].
 */
class ChatGptCallFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so the fragment shares this instance with the host; the factory is
     * read lazily on first access, which comes after onAttach has injected it.
     */
    private val viewModel: ChatGptCallViewModel by activityViewModels { viewModelFactory }

    /**
     * Built in onCreate because it needs a context; it is reset both in onStop and in onDestroy.
     */
    private lateinit var proximityController: ProximityCallScreenController

    /** Обработчик кнопок микрофона и динамика в уведомлении о вызове (см. [NeuralCallNotificationActionDelegate]). */
    private val notificationDelegate = object : NeuralCallNotificationActionDelegate {
        override fun onToggleMicrophoneFromNotification() = viewModel.toggleMicrophoneMute()
        override fun onToggleSpeakerFromNotification() = viewModel.toggleSpeaker()
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created. If the result
     * map lacks RECORD_AUDIO, the value is null and not true, so the activity finishes just as it
     * does on denial.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        if (permissions[Manifest.permission.RECORD_AUDIO] == true) {
            viewModel.startCall()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Ветвление по [CallScreenPhase]: в активном вызове «Назад» сворачивает задачу, не обрывая вызов,
     * в остальных фазах (INITIAL/ENDED/ERROR) закрывает Activity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Reads the current state snapshot at press time rather than collecting, so the branch
            // matches whatever phase the view model holds now.
            val phase = viewModel.uiState.value.phase
            when (phase) {
                CallScreenPhase.REGISTERING,
                CallScreenPhase.DIALING,
                CallScreenPhase.RINGING,
                CallScreenPhase.CONNECTED,
                CallScreenPhase.IN_CALL -> requireActivity().moveTaskToBack(true)
                else -> requireActivity().finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the component is used, since the inject call on the next line reads it,
        // and both happen before any viewModel access.
        NeuralCallComponentProvider.initAndGet(requireActivity().application)
        NeuralCallComponentProvider.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proximityController = ProximityCallScreenController(requireContext())
        // Back-callback привязан к жизненному циклу фрагмента, а не его view.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onStart() {
        super.onStart()
        // Кнопки громкости регулируют поток голосового вызова.
        requireActivity().volumeControlStream = AudioManager.STREAM_VOICE_CALL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        val latest by viewModel.uiState.collectAsState()
        // latest only seeds the initial value; after that produceState keeps ui updated from its
        // own collection, restarting if the viewModel key changes.
        val ui by produceState(initialValue = latest, viewModel) {
            viewModel.uiState.collect { value = it }
        }
        SharedCallScreen(
            ui,
            getString(R.string.chat_gpt_call_title),
            CallUiMode.NEURAL_INVITE,
            {
                // Hang up is requested before finishing, so the view model gets the hang-up call
                // while the activity is still alive.
                viewModel.hangUp()
                requireActivity().finish()
            },
            { viewModel.toggleSpeaker() },
            { viewModel.toggleMicrophoneMute() },
            {
                val pipAspectRatio = Rational(16, 9)
                // The lambda can fire after detach, when requireActivity would throw; the check
                // skips entering picture-in-picture in that case.
                if (isAdded) {
                    requireActivity().enterPictureInPictureMode(
                        PictureInPictureParams.Builder()
                            .setAspectRatio(pipAspectRatio)
                            .build(),
                    )
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before checkPermissions at the end of this method, so the phase labels are passed
        // in before startCall can be invoked from here.
        viewModel.bindStringRes(
            getString(R.string.chat_gpt_call_state_registering),
            getString(R.string.chat_gpt_call_state_dialing),
            getString(R.string.call_state_ringing),
            getString(R.string.call_state_connected),
            getString(R.string.chat_gpt_call_state_streams_running),
            getString(R.string.call_state_ended),
            getString(R.string.call_state_error_generic),
        )
        // Paired with the unregister in onDestroyView, so notification buttons reach this
        // fragment's view model only while a view exists.
        NeuralCallNotificationActionRegistry.register(notificationDelegate)

        // Collected for the whole view lifetime, not only while STARTED, so the background
        // notification keeps following the call while the Activity is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { refreshNeuralOngoingNotification(it) }
        }

        // Work inside repeatOnLifecycle is cancelled on stop and relaunched on each start, which
        // matches onStop clearing proximity and the screen-on flag.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs in its own child coroutine because the collect below suspends for as long
                // as the block runs.
                launch {
                    viewModel.uiState
                        .map { it.phase }
                        .distinctUntilChanged()
                        .collect { phase ->
                            val isTerminal = phase == CallScreenPhase.ENDED || phase == CallScreenPhase.ERROR
                            // Автозакрытие после завершения или ошибки — только в standalone-хосте.
                            if (isTerminal && requireActivity() is StandaloneCallHost) {
                                // If the fragment stops during this 400 ms wait, the block is
                                // cancelled and no finish happens. Otherwise the state is checked
                                // again, because the user may already have closed the screen.
                                delay(TERMINAL_SCREEN_DISMISS_MS.milliseconds)
                                if (isAdded && !requireActivity().isFinishing) {
                                    requireActivity().finish()
                                }
                            }
                        }
                }
                // Every emission recomputes both flags from whether the phase is IN_CALL and
                // whether the speaker is on, leaving the decision to CallProximityPolicy.
                viewModel.uiState.collect { state ->
                    val proximityOn = CallProximityPolicy.shouldUseProximityWakeLock(
                        state.phase == CallScreenPhase.IN_CALL,
                        state.isSpeakerOn,
                    )
                    val keepScreenOn = CallProximityPolicy.shouldKeepScreenOnWhileInCall(
                        state.phase == CallScreenPhase.IN_CALL,
                        state.isSpeakerOn,
                    )
                    proximityController.setProximityEnabled(proximityOn)
                    requireActivity().window.decorView.keepScreenOn = keepScreenOn
                }
            }
        }

        checkPermissions()
    }

    override fun onDestroyView() {
        // Unregistered first, so notification buttons stop routing here before the view is torn
        // down.
        NeuralCallNotificationActionRegistry.unregister(notificationDelegate)
        // При смене конфигурации (поворот экрана) Activity живёт дальше — фоновое уведомление не трогаем.
        if (!requireActivity().isChangingConfigurations) {
            // Uses the application context so the cancel does not depend on the activity being
            // finished.
            NeuralOngoingCallNotifier.cancel(requireContext().applicationContext)
        }
        super.onDestroyView()
    }

    /**
     * Уведомление показываем только когда Activity не видна (ушли в фон): на RESUMED дублировать
     * экран вызова пушем не нужно.
     */
    @SuppressLint("MissingPermission")
    private fun refreshNeuralOngoingNotification(state: CallScreenUiState) {
        val appContext = requireContext().applicationContext
        // Stops early when detached, since requireActivity and getString below need an attached
        // fragment.
        if (!isAdded) return
        // Checks the activity's lifecycle rather than the fragment's. Resuming clears a
        // notification that was shown while in the background.
        if (requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            NeuralOngoingCallNotifier.cancel(appContext)
            return
        }
        // Only checked once the activity is known not to be resumed; for example a DIALING state
        // while in the background reaches show.
        if (!state.phase.shouldShowNeuralCallBackgroundNotification()) {
            NeuralOngoingCallNotifier.cancel(appContext)
            return
        }
        val peerTitle = getString(R.string.chat_gpt_call_title)
        NeuralOngoingCallNotifier.show(appContext, state, peerTitle)
    }

    /**
     * Only INITIAL, ENDED and ERROR hide the notification; every other phase, including
     * REGISTERING and RINGING, shows it.
     */
    private fun CallScreenPhase.shouldShowNeuralCallBackgroundNotification(): Boolean {
        return when (this) {
            CallScreenPhase.INITIAL, CallScreenPhase.ENDED, CallScreenPhase.ERROR -> false
            else -> true
        }
    }

    /**
     * When the permission is already granted the call starts immediately with no prompt; otherwise
     * the launcher callback decides between startCall and finish.
     */
    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.startCall()
        } else {
            permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        }
    }

    override fun onStop() {
        // Undoes what this fragment set while started: proximity handling, the screen-on flag, and
        // the voice-call volume stream chosen in onStart.
        proximityController.clear()
        requireActivity().window.decorView.keepScreenOn = false
        requireActivity().volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
        super.onStop()
    }

    override fun onDestroy() {
        // Clears the controller again at destruction, in addition to the clear already done in
        // onStop.
        proximityController.clear()
        super.onDestroy()
    }

    private companion object {
        /** Задержка перед автозакрытием экрана после завершения или ошибки вызова. */
        const val TERMINAL_SCREEN_DISMISS_MS = 400L
    }
}
