/*
 * Runs an order call screen inside a fragment. A Compose UI renders state from an activity-scoped
 * view model, and its callbacks send hang-up, speaker and mute actions back to that view model.
 * When the view is created, the fragment reads the order type and id from the activity intent and
 * passes them, with localized status strings, to the view model. It starts the call flow once
 * RECORD_AUDIO is granted, or finishes the activity if it is denied. While started, it closes a
 * standalone host shortly after the call ends or fails, and it sets the proximity wake lock and
 * keep-screen-on from the phase and speaker state.
 */
package net.calmelor.feature.call_impl.presenter.order_call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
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
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.call_impl.di.CallComponentProvider
import net.calmelor.feature.call_impl.presenter.order_call.compose_ui.OrderCallScreen
import net.calmelor.library.app_call_engine.call_session.CallProximityPolicy
import net.calmelor.library.app_call_engine.call_session.ProximityCallScreenController
import net.calmelor.library.app_call_engine.StandaloneCallHost
import net.calmelor.library.app_call_engine.ui.CallScreenPhase

/**
 * Экран звонка заказа.
 */
class OrderCallFragment : Fragment() {

    private companion object {
        /**
         * Pause before finishing a standalone host after ENDED or ERROR, so the final state stays
         * on screen briefly.
         */
        private const val TERMINAL_SCREEN_DISMISS_MS = 400L
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so it outlives this fragment's recreation; the factory is injected
     * in onAttach, before this delegate is first read.
     */
    private val viewModel: OrderCallViewModel by activityViewModels { viewModelFactory }

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var proximityController: ProximityCallScreenController

    /**
     * Registered during construction, before the fragment starts, as the result API requires. Only
     * the RECORD_AUDIO entry decides; a missing entry counts as denial and finishes the activity.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[Manifest.permission.RECORD_AUDIO] == true) {
            viewModel.startCallFlow()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * For active call phases the task moves to the background so the call keeps running; any other
     * phase, such as ENDED or ERROR, closes the activity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (viewModel.uiState.value.phase) {
                CallScreenPhase.REGISTERING,
                CallScreenPhase.DIALING,
                CallScreenPhase.RINGING,
                CallScreenPhase.CONNECTED,
                CallScreenPhase.IN_CALL,
                -> requireActivity().moveTaskToBack(true)
                else -> requireActivity().finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is initialized before inject runs, and inject fills viewModelFactory
        // before the view model is first used.
        CallComponentProvider.initAndGet(requireActivity().application)
        CallComponentProvider.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proximityController = ProximityCallScreenController(requireContext())
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onStart() {
        super.onStart()
        // Volume keys control the voice-call stream while the screen is started; onStop restores
        // the default.
        requireActivity().volumeControlStream = AudioManager.STREAM_VOICE_CALL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // Seeded with the current value, then updated on each emission; keyed on viewModel, so
        // collection restarts if the instance changes.
        val uiState by produceState(viewModel.uiState.collectAsState().value, viewModel) {
            viewModel.uiState.collect { value = it }
        }
        val contactUi by produceState(viewModel.contactUi.collectAsState().value, viewModel) {
            viewModel.contactUi.collect { value = it }
        }

        OrderCallScreen(
            uiState,
            contactUi,
            {
                viewModel.hangUp()
                requireActivity().finish()
            },
            { viewModel.toggleSpeaker() },
            { viewModel.toggleMicrophoneMute() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing extras fall back to an empty type and id 0, and bindArgs receives these defaults
        // unchanged.
        val orderType = requireActivity().intent.getStringExtra("net.calmelor.call.EXTRA_ORDER_TYPE")
            ?: String.empty()
        val orderId = requireActivity().intent.getIntExtra("net.calmelor.call.EXTRA_ORDER_ID", 0)
        viewModel.bindArgs(orderType, orderId)
        // Strings are resolved with fragment resources so the view model gets plain text; the
        // argument order must match bindStringRes.
        viewModel.bindStringRes(
            getString(R.string.order_call_state_preparing),
            getString(R.string.chat_gpt_call_state_registering),
            getString(R.string.chat_gpt_call_state_dialing),
            getString(R.string.call_state_ringing),
            getString(R.string.call_state_connected),
            getString(R.string.chat_gpt_call_state_streams_running),
            getString(R.string.call_state_ended),
            getString(R.string.call_state_error_generic),
            getString(R.string.order_call_state_error_no_internet),
            getString(R.string.order_call_caller_type_engineer),
        )

        // repeatOnLifecycle cancels both collectors at onStop and restarts them at onStart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // distinctUntilChanged makes the dismiss delay run once per phase change, not
                    // on every speaker or mute update.
                    viewModel.uiState
                        .map { it.phase }
                        .distinctUntilChanged()
                        .collect { phase ->
                            if ((phase == CallScreenPhase.ENDED || phase == CallScreenPhase.ERROR) &&
                                requireActivity() is StandaloneCallHost
                            ) {
                                delay(TERMINAL_SCREEN_DISMISS_MS.toDuration(DurationUnit.MILLISECONDS))
                                // During the delay the fragment may detach or the activity may
                                // already be finishing, for example after the hang-up button.
                                if (isAdded && !requireActivity().isFinishing) {
                                    requireActivity().finish()
                                }
                            }
                        }
                }

                // Runs alongside the phase collector launched above, since that one was started
                // with launch.
                viewModel.uiState.collect { state ->
                    val window = requireActivity().window
                    // Only IN_CALL counts as in-call here; for example, CONNECTED passes false
                    // whatever the speaker state is.
                    val proximityEnabled = CallProximityPolicy.shouldUseProximityWakeLock(
                        state.phase == CallScreenPhase.IN_CALL,
                        state.isSpeakerOn,
                    )
                    val keepScreenOn = CallProximityPolicy.shouldKeepScreenOnWhileInCall(
                        state.phase == CallScreenPhase.IN_CALL,
                        state.isSpeakerOn,
                    )
                    proximityController.setProximityEnabled(proximityEnabled)
                    window.decorView.keepScreenOn = keepScreenOn
                }
            }
        }

        // Runs on every view creation, so a recreated view with permission already granted calls
        // startCallFlow again.
        checkPermissions()
    }

    private fun checkPermissions() {
        val hasAudio = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        if (hasAudio) {
            viewModel.startCallFlow()
        } else {
            // The grant or denial is handled in the permissionLauncher callback.
            permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        }
    }

    override fun onStop() {
        proximityController.clear()
        // Reset here because the collector that sets these flags stops at onStop.
        requireActivity().window.decorView.keepScreenOn = false
        requireActivity().volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
        super.onStop()
    }

    override fun onDestroy() {
        // Cleared again on destroy; in a normal teardown, clear runs twice, once from onStop.
        proximityController.clear()
        super.onDestroy()
    }
}
