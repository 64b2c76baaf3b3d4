/*
 * Runs a two-step intercom key authorization over a WebSocket inside a bottom sheet. Once the view
 * exists it observes the view model's connection state and opens the connection. An open
 * connection shows the step one or step two text, a failure shows a retry alert, and each message
 * is parsed and routed by whether it carries a preConfirmed value. A successful pre-confirmation
 * starts a timer that shows an expiry alert and closes the connection if it fires first, while a
 * successful confirmation cancels the timer and shows a done alert that leaves the auth flow. The
 * isFirstTouch flag and the timer are shared by these paths and are cleaned up in onDestroyView.
 */
package net.calmelor.feature.yard_impl.presentation.auth.intercom.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardWebSocketDialogBinding
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.keys.WebSocketActivationResponse
import net.calmelor.library.core_common.websocket.WSConnection

import timber.log.Timber

class YardWebSocketDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    private var timer: Timer? = null
    /**
     * True while pre-confirmation is expected; each parsed message sets it, and closeConnection
     * resets it to true unless called with resetStep false.
     */
    private var isFirstTouch = true
    private val viewModel by viewModels<YardAuthWSViewModel> { factory }
    private val binding: YardWebSocketDialogBinding by viewBinding(YardWebSocketDialogBinding::bind)

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so factory is set before the lazy viewModel is
        // first read in onViewCreated.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, CommonUiR.style.Component_BottomSheetDialog_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.yard_web_socket_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so state callbacks stop with the view, which onDestroyView
        // also uses to stop the timer and close the connection.
        viewModel.wsConnectionState.observe(viewLifecycleOwner, wsConnectionObserver)
        viewModel.openWSConnection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps a pending timeout from running alert code after the view is
        // destroyed.
        cancelTimer()
        closeConnection()
    }

    private fun onConnectionOpened() {
        // After a confirm failure the connection is closed without resetting the step, so a
        // retried connection opens straight on the step two text.
        if (isFirstTouch) {
            setFirstStepText()
        } else {
            setSecondStepText()
        }
    }

    private fun onConnectionFailed() {
        onAccessInfoError()
    }

    private fun onConnectionReceivedMessage(message: String) {
        // Messages the view model cannot parse (null) are ignored without changing the step.
        val parsedResponse = viewModel.parseWSMessage(message) ?: return

        // Any message without preConfirmed, even one with neither field, goes to step two
        // handling.
        isFirstTouch = parsedResponse.preConfirmed != null

        if (isFirstTouch) {
            handleFirstTouch(parsedResponse)
        } else {
            handleSecondTouch(parsedResponse)
        }
    }

    private fun handleFirstTouch(parsedResponse: WebSocketActivationResponse) {
        // Values are compared as strings: "1" is success, "0" is failure, and anything else is
        // only logged.
        when (parsedResponse.preConfirmed) {
            SUCCESS -> onPreConfirmSuccess(parsedResponse)
            FAILURE -> onPreConfirmFailure(parsedResponse)
            else -> Timber.tag(TAG).d("preConfirmed value is wrong")
        }
    }

    private fun handleSecondTouch(parsedResponse: WebSocketActivationResponse) {
        when (parsedResponse.confirmed) {
            SUCCESS -> onConfirmSuccess()
            FAILURE -> onConfirmFailure(parsedResponse)
            else -> Timber.tag(TAG).d("confirmed value is wrong")
        }
    }

    private fun onPreConfirmFailure(parsedResponse: WebSocketActivationResponse) {
        // A message from the response takes priority over the local default text.
        val errorDescription = parsedResponse.message
            ?: getString(R.string.yard_auth_intercom_pre_confirm_error)
        showFailureAlert(errorDescription)
        closeConnection()
        viewModel.trackEvent(AnalyticsEvent.YARD_AUTH_DOMOFON_KEY_STEP_1_FAIL)
    }

    private fun onPreConfirmSuccess(parsedResponse: WebSocketActivationResponse) {
        setSecondStepText()

        // The response timeout, or the view model default when absent, is passed as a millisecond
        // delay to Timer.schedule.
        setTimer(parsedResponse.timeOut ?: viewModel.yardKeyIdentificationTime) {
            onTimeExpired()
        }

        viewModel.trackEvent(AnalyticsEvent.YARD_AUTH_DOMOFON_KEY_STEP_1)
    }

    private fun onConfirmFailure(parsedResponse: WebSocketActivationResponse) {
        cancelTimer()
        val errorTitle = getString(R.string.yard_auth_call_code_error_title)
        val errorDescription = parsedResponse.message
            ?: getString(R.string.yard_auth_intercom_confirm_error)

        showFailureAlert(errorTitle, errorDescription)
        // Passing false keeps isFirstTouch false, so a retry resumes at the confirmation step.
        closeConnection(false)

        viewModel.trackEvent(AnalyticsEvent.YARD_AUTH_DOMOFON_KEY_STEP_2_FAIL)
    }

    private fun closeConnection(resetStep: Boolean = true) {
        viewModel.closeWSConnection()

        if (resetStep) {
            isFirstTouch = true
        }
    }

    /**
     * Inside with(viewModel), revokeHash, trackEvent and trackScreen resolve on the view model.
     */
    private fun onConfirmSuccess() = with(viewModel) {
        cancelTimer()
        revokeHash()

        trackEvent(AnalyticsEvent.YARD_AUTH_DOMOFON_KEY_STEP_2)
        trackEvent(AnalyticsEvent.YARD_AUTH_DOMOFON_KEY_SUCCESS)
        trackScreen(ScreenEvent.YARD_AUTH_KEY_SUCCESS)

        val doneButton =
            getString(R.string.yard_btn_done) to { finishAuth() }
        // Not cancelable, so the done button calling finishAuth is the only way out of this alert.
        showStateAlert(
            title = getString(R.string.yard_access_auth_done),
            subtitle = String.empty(),
            negativeAction = doneButton,
            cancelable = false,
            alertState = AlertState.SUCCESS,
        )
    }

    private fun onAccessInfoError() {
        cancelTimer()
        val title = getString(R.string.yard_auth_call_code_error_title)
        val subtitle = getString(R.string.yard_auth_call_code_error_subtitle)
        showFailureAlert(title, subtitle)
        closeConnection()

        viewModel.trackScreen(ScreenEvent.YARD_AUTH_KEY_FAIL)
    }

    private fun setFirstStepText() {
        binding.yardWSStatus.setText(R.string.yard_auth_intercom_first_step)
        binding.yardWSStep.setText(R.string.yard_auth_intercom_first)

        viewModel.trackScreen(ScreenEvent.YARD_AUTH_KEY_STEP_ONE)
    }

    private fun setSecondStepText() {
        binding.yardWSStatus.setText(R.string.yard_auth_intercom_second_step)
        binding.yardWSStep.setText(R.string.yard_auth_intercom_second)

        viewModel.trackScreen(ScreenEvent.YARD_AUTH_KEY_STEP_TWO)
    }

    private fun showFailureAlert(
        title: String,
        subtitle: String = String.empty(),
    ) {
        // Retry only reopens the connection; the step to resume from is whatever isFirstTouch
        // holds after closeConnection.
        val positiveBtn = getString(R.string.yard_btn_retry) to {
            viewModel.openWSConnection()
        }
        val negativeBtn = getString(R.string.yard_block_neg_btn) to { dismiss() }

        // Posted to the UI thread because callers may run off it; if the fragment has no activity
        // the alert is silently skipped.
        activity?.runOnUiThread {
            showStateAlert(
                title = title,
                subtitle = subtitle,
                positiveAction = positiveBtn,
                negativeAction = negativeBtn,
                cancelable = false,
                alertState = AlertState.FAILURE,
            )
        }
    }

    private fun onTimeExpired() {
        val title = getString(R.string.yard_auth_intercom_expire)
        val subtitle = getString(R.string.yard_auth_intercom_expire_desc)

        // isFirstTouch is true after a successful pre-confirmation, so the alert appears while
        // waiting for the second touch; closeConnection then resets the step.
        if (isFirstTouch) showFailureAlert(title, subtitle)

        closeConnection()
    }

    private fun finishAuth() {
        // Pops back to and including yardAuthMainFragment; if it is not on the back stack
        // popBackStack returns false and the activity is finished instead.
        val isSuccessPopBackStack = findNavController().popBackStack(R.id.yardAuthMainFragment, true)

        if (isSuccessPopBackStack.not()) {
            activity?.finish()
        }
    }

    private fun setTimer(timeout: Long, action: () -> Unit) {
        // Any earlier timer is cancelled first, so at most one timeout is pending.
        cancelTimer()
        // A new Timer is needed each time because a cancelled Timer cannot schedule again; false
        // makes its thread non-daemon.
        timer = Timer(TIMER_NAME, false)
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer thread, so the action is posted to the UI thread,
                // and dropped if the activity is gone.
                activity?.runOnUiThread { action() }
            }
        }, timeout)
    }

    private fun cancelTimer() {
        timer?.apply {
            cancel()
            // purge drops the cancelled task from the queue before the reference is cleared.
            purge()
        }
        timer = null
    }

    /**
     * Only opened, failed and message states act; any other connection state is ignored.
     */
    private val wsConnectionObserver = Observer<WSConnection> { state ->
        when (state) {
            is WSConnection.Opened -> onConnectionOpened()
            is WSConnection.Failed -> onConnectionFailed()
            is WSConnection.ReceivedMessage -> onConnectionReceivedMessage(state.messageText)
            else -> Unit
        }
    }

    companion object {
        private const val SUCCESS = "1"
        private const val FAILURE = "0"

        private const val TIMER_NAME = "TOUCH_KEY_TIMEOUT"
        private const val TAG = "YardWebSocketDialog"
    }
}
