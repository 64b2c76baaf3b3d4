/*
 * Runs the phone confirmation screen, where the login is finished by a 4-digit code typed by the
 * user, a code filled in from an incoming SMS, or an auth id that arrives over a websocket when
 * sim push is on. The fragment sends user actions to ConfirmPhoneViewModel and reacts to its
 * LiveData streams. confirmData restarts the resend timer, authData either authenticates by phone
 * or opens address selection, and authSession saves the session and moves to synchronization.
 * Timer states switch btnEnable, which decides whether the callback button asks for a new code.
 * The code sent by sendConfirmCode passes only when messageError is null or empty, and only
 * formStateObserver sets that field.
 */
package net.calmelor.feature.auth_impl.presenter.confirm

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.toInt

import java.net.HttpURLConnection

import kotlinx.coroutines.Job

import net.calmelor.android.feature.auth_impl.R
import net.calmelor.android.feature.auth_impl.databinding.FragmentConfirmPhoneBinding
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.auth_api.data.ConfirmPhoneFormState
import net.calmelor.feature.auth_impl.analytics.AuthEvent
import net.calmelor.feature.auth_impl.analytics.AuthParam
import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.feature.auth_impl.data.AuthType
import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.feature.auth_impl.data.SelectAddressData
import net.calmelor.feature.auth_impl.data.SendSmsInTimerData
import net.calmelor.feature.auth_impl.data.SendSmsInTimerState
import net.calmelor.feature.auth_impl.data.models.AuthMessage
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketState
import net.calmelor.feature.auth_impl.presenter.base.BaseAuthFragment
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.receivers.SMSBroadcastReceiver
import net.calmelor.library.core_common.utils.formatPhoneAlt
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.spannedtext.SpannedText
import net.calmelor.library.core_common_ui.spannedtext.setSpannedText
import net.calmelor.library.core_common_ui.utils.vibrate
import net.calmelor.library.user_session_api.model.authorization.AuthSession

import timber.log.Timber

/**
 * [Fragment] для экрана подтверждения номера телефона после ввода номера телефона.
 *
 * Позволяет ввести код с СМС,
 * а также подтвердить номер телефона при помощи входящего звонка.
 */
internal class ConfirmPhoneFragment : BaseAuthFragment(R.layout.fragment_confirm_phone),
    SMSBroadcastReceiver.SmsListener {

    override val screenName = AuthEvent.AUTH_CALL_SCREEN_VIEW

    /**
     * The ViewModel is created through viewModelFactory, which BaseAuthFragment supplies.
     */
    private val viewModel by viewModels<ConfirmPhoneViewModel> { viewModelFactory }

    private val binding: FragmentConfirmPhoneBinding by viewBinding(FragmentConfirmPhoneBinding::bind)
    /**
     * Created on first use with this fragment as listener, so onSmsReceived and onTimeout below
     * are its callbacks.
     */
    private val smsBroadcastReceiver: SMSBroadcastReceiver by lazy {
        SMSBroadcastReceiver.newInstance(this)
    }
    private val args by navArgs<ConfirmPhoneFragmentArgs>()

    private val phone: String by lazy { args.phone }
    /**
     * Reads the navigation argument until a confirm response stores its own value in
     * _callbackTime.
     */
    private var callbackTime: Int
        get() = _callbackTime ?: args.callbackTime
        set(value) {
            _callbackTime = value
        }
    private var callbackTimeDefault: Int
        get() = _callbackTimeDefault ?: args.callbackTimeDefault
        set(value) {
            _callbackTimeDefault = value
        }
    /**
     * Null in these two fields means no server value has been stored yet, so the getters above
     * fall back to the arguments.
     */
    private var _callbackTime: Int? = null
    private var _callbackTimeDefault: Int? = null
    /**
     * A callbackTime of 0 means the default applies. With callbackTime 0 and default 1 the result
     * is 1, and with callbackTime 2 it is 2. The same value starts the timer and fills the "repeat
     * request" snackbar.
     */
    private val sendSmsInTime: Int
        get() = if (callbackTime == 0) callbackTimeDefault else callbackTime

    /**
     * Both start as CALL. initListeners replaces authType from the arguments, and a confirm
     * response carrying an authType replaces both.
     */
    private var authType: Int = AuthType.CALL.value
    private var confirmType: Int = AuthType.CALL.value
    private var messageDesc: String? = null
    /**
     * Null means the last form state was CORRECT, which lets sendConfirmCode go ahead.
     */
    private var messageError: String? = null

    /**
     * False while the resend timer runs. The button stays clickable, but
     * btnCallbackActionClickListener only requests a new code when this is true.
     */
    private var btnEnable = false
    private var smsRetrieverListener: SmsRetrieverListener? = null

    /**
     * Receives the auth id after the code is accepted. Loading dims the screen until a success or
     * error handler calls loadStateEnd.
     */
    private val authIdDataObserver = Observer<UIState<AuthIdData>?> { data ->
        data?.handleState(
            successDelegate = ::onSuccessAuthIdData,
            errorDelegate = ::onErrorAuthIdData,
            loadingDelegate = {
                loadStateStart()
            }
        )
    }

    /**
     * Receives the final session produced by viewModel.authByPhone.
     */
    private val authResultObserver = Observer<UIState<AuthSession>?> { result ->
        result?.handleState(
            successDelegate = ::onSuccessAuth,
            errorDelegate = ::onErrorAuth,
            loadingDelegate = {
                loadStateStart()
            }
        )
    }

    /**
     * Turns the validation result of viewModel.confirmCodeChanged into an error text, or clears it
     * for a CORRECT code.
     */
    private val formStateObserver = Observer<ConfirmPhoneFormState?> { form ->
        form?.let {
            messageError = when (it) {
                ConfirmPhoneFormState.EMPTY -> getString(net.calmelor.android.feature.auth_api.R.string.auth_screen_need_input_confirm_code)
                ConfirmPhoneFormState.INCORRECT -> getString(net.calmelor.android.feature.auth_api.R.string.auth_screen_incorrect_length_confirm_code)
                ConfirmPhoneFormState.CORRECT -> null
            }
        }
    }

    /**
     * Sends each timer phase to the method that updates the button and description for that phase.
     */
    private val sendSmsInTimerObserver = Observer<SendSmsInTimerData?> { data ->
        data?.let {
            when (data.timerState) {
                SendSmsInTimerState.TIMER_START -> sendSmsInTimerStart()
                SendSmsInTimerState.TIMER_RUNNING -> sendSmsInTimerRunning(data.time)
                SendSmsInTimerState.TIMER_END -> sendSmsInTimerEnd()
            }
        }
    }

    private val confirmDataObserver = Observer<UIState<ConfirmData>?> { data ->
        data?.handleState(
            ::onSuccessConfirmData,
            ::onErrorConfirmData,
            ::onLoadConfirmData
        )
    }

    /**
     * Any state that carries a messageId is shown as a snackbar. A CONNECTION_ERROR is also
     * reported to analytics.
     */
    private val webSocketStateObserver = Observer<AuthWebSocketState> { data ->
        Timber.d("ConfirmPhoneFragment, webSocketStateObserver:\n$data")
        data.messageId?.let { showOnTopSnackbar(it) }
        if (data == AuthWebSocketState.CONNECTION_ERROR) {
            viewModel.trackErrorSnackbar()
        }
    }

    /**
     * The socket is disconnected before either outcome is handled. A Success without an authId
     * returns from the observer and does nothing more.
     */
    private val webSocketMessageObserver = Observer<AuthMessage> { data ->
        Timber.d("ConfirmPhoneFragment, webSocketMessageObserver:\n$data")
        viewModel.disconnectWebSocket()
        when (data) {
            is AuthMessage.Error -> onErrorWebSocketMessage(data.statusCode, data.errorDescription)
            is AuthMessage.Success -> onSuccessWebSocketMessage(data.authId ?: return@Observer)
        }
    }

    /**
     * initListeners must run before the timer starts, because it copies authType and the message
     * from the arguments. The first timer uses sendSmsInTime, which is still taken from the
     * arguments at this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = getString(R.string.auth_screen_title_confirm_phone)
        initListeners()
        initObservers()
        viewModel.startSendSmsInTimer(sendSmsInTime)

        // startSMSListener calls through the nullable field, so the listener has to be assigned
        // first or the retriever never starts.
        smsRetrieverListener = SmsRetrieverListener()

        startSMSListener()
    }

    override fun onResume() {
        super.onResume()
        requestFocusAndShowKeyboard(binding.codeAuth)
    }

    private fun initObservers() {
        with(viewModel) {
            formState.observe(viewLifecycleOwner, formStateObserver)
            sendSmsInTimer.observe(viewLifecycleOwner, sendSmsInTimerObserver)
            authSession.observe(viewLifecycleOwner, authResultObserver)
            authData.observe(viewLifecycleOwner, authIdDataObserver)
            confirmData.observe(viewLifecycleOwner, confirmDataObserver)
            if (appConfig.useSimPush) {
                authWebSocketState.observe(viewLifecycleOwner, webSocketStateObserver)
                authWebSocketMessage.observe(viewLifecycleOwner, webSocketMessageObserver)
            }
        }
    }

    /**
     * Runs only when the view has root insets and the keyboard is not already visible. A detached
     * view has no insets, so nothing happens.
     */
    private fun requestFocusAndShowKeyboard(view: View) {
        val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
        if (rootWindowInsets != null && !rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
            view.requestFocus()
            val controller = SoftwareKeyboardControllerCompat(view)
            controller.show()
        }
    }

    private fun initListeners() {
        with(binding) {
            container.setOnClickListener {
                cleanFocusCode()
            }
            scroll.setOnClickListener {
                cleanFocusCode()
            }
            btnCallback.setOnClickListener {
                btnCallbackActionClickListener()
            }
            authArrow.setOnClickListener {
                arrowClickListener()
            }
            authType = args.authType
            messageDesc = args.message
            codeDesc.setSpannedText(
                viewModel.getTextCodeDesc(
                    authType = authType,
                    phone = phone,
                    callbackTime = callbackTime,
                    message = messageDesc
                )
            )

            // When the code reaches CHECK_ENTER_CODE characters, it is validated first, so
            // messageError is current, and then submitted. Any other length clears the error
            // marking.
            codeAuth.setOnCodeChangedListener {
                if (codeAuth.text.length == CHECK_ENTER_CODE) {
                    viewModel.confirmCodeChanged(codeAuth.text.toString())
                    sendConfirmCode()
                } else {
                    codeAuth.setErrorState(false)
                    errorLabel.text = String.empty()
                }
            }
        }

        btnConfirmEnable()
    }

    /**
     * Clears focus from the code field when it has it, and otherwise pops the back stack. In both
     * cases it then navigates with fromErrorToHome.
     */
    private fun arrowClickListener() {
        if (binding.codeAuth.hasFocus()) {
            cleanFocusCode()
        } else {
            navController?.popBackStack()
        }
        findNavController().safeNavigate(ConfirmPhoneFragmentDirections.fromErrorToHome())
    }

    /**
     * When enabled, asks the ViewModel to deliver a new code to the phone. Otherwise it shows how
     * long to wait, using sendSmsInTime, and logs that a minute has not yet passed.
     */
    private fun btnCallbackActionClickListener() {
        if (btnEnable) {
            viewModel.confirmAuthByPhone(phone)
            binding.codeAuth.requestFocus()
            binding.errorLabel.text = String.empty()
        } else {
            val text = getString(R.string.auth_screen_repeated_request_code, sendSmsInTime)
            showOnTopSnackbar(text)
            viewModel.trackEvent(
                AuthEvent.AUTH_TOAST_VIEW, bundleOf(
                    AuthParam.TYPE.value to AuthParam.MINUTE_NOT_PASSED.value
                )
            )
        }
        binding.codeAuth.requestFocus()

        // Logs the click for the current confirmType, with btnEnable converted by toInt as the
        // status. A confirmType other than CALL, SMS or SIM_PUSH logs nothing.
        when (confirmType) {
            AuthType.CALL.value -> viewModel.trackEvent(
                AuthEvent.AUTH_CALL_BUTTON_CLICK, bundleOf(
                    AuthParam.STATUS_BUTTON.value to btnEnable.toInt()
                )
            )
            AuthType.SMS.value -> viewModel.trackEvent(
                AuthEvent.AUTH_SMS_BUTTON_CLICK, bundleOf(
                    AuthParam.STATUS_BUTTON.value to btnEnable.toInt()
                )
            )
            AuthType.SIM_PUSH.value -> viewModel.trackEvent(
                AuthEvent.AUTH_SIM_PUSH_BUTTON_CLICK, bundleOf(
                    AuthParam.STATUS_BUTTON.value to btnEnable.toInt()
                )
            )
        }
    }

    /**
     * Moving focus onto the label takes it away from the code field after the keyboard is hidden.
     */
    private fun cleanFocusCode() {
        hideKeyboard()
        binding.codeLabel.requestFocus()
    }

    /**
     * A null session is ignored. Otherwise the session is saved before leaving, so synchronization
     * starts with it stored.
     */
    internal fun onSuccessAuth(session: AuthSession?) {
        session ?: return
        viewModel.saveAuth(session)
        toSynchronization()
    }

    /**
     * A null error is treated as a connection problem. Any other text opens an alert that leads
     * either to login or back to the home screen.
     */
    internal fun onErrorAuth(error: String?) {
        loadStateEnd()
        if (error != null) {
            showStateAlert(
                subtitle = error,
                positiveAction = getString(R.string.auth_screen_alert_dialog_positive_login_text) to { toLogin() },
                negativeAction = getString(R.string.auth_screen_cancel) to { toPickerType() },
            )
        } else {
            showInternetError()
        }
    }

    /**
     * Used for every websocket error status other than 401 and 504, including a missing status.
     * This path logs the event and also shows a snackbar.
     */
    private fun onSimPushGenericError(errorDescription: String?) {
        viewModel.trackEvent(
            AuthEvent.AUTH_SIM_PUSH_SMS_FAIL,
            bundleOf(AuthParam.ERROR_DESCRIPTION.value to errorDescription)
        )
        viewModel.trackErrorSnackbar()
        showOnTopSnackbar(R.string.auth_screen_error_request)
    }

    /**
     * A gateway timeout is only logged, with a null description sent as an empty string, and the
     * user sees nothing.
     */
    private fun onSimPushTimeoutError(errorDescription: String?) {
        viewModel.trackEvent(
            AuthEvent.AUTH_SIM_PUSH_SMS_FAIL,
            bundleOf(AuthParam.ERROR_DESCRIPTION.value to (errorDescription ?: String.empty()))
        )
    }

    /**
     * Called on a 401 from the websocket. It logs that the alert was shown, then opens a warning
     * dialog whose close button logs its own click and dismisses the dialog.
     */
    private fun onSimPushAuthCancel() {
        viewModel.trackEvent(
            AuthEvent.AUTH_ALERT_SHOW,
            bundleOf(AuthParam.MODULE.value to AuthParam.AUTHORIZATION_CANCELED.value)
        )
        val title = getString(R.string.auth_screen_push_auth_cancel_title)
        val subtitle = getString(R.string.auth_screen_push_auth_cancel_subtitle)
        val closeText = getString(net.calmelor.android.library.core_common_ui.R.string.error_dialog_close)
        val button = DialogStateButton(buttonText = closeText, requiredDismiss = true) { _ ->
            viewModel.trackEvent(
                AuthEvent.AUTH_ALERT_BUTTON_CLICK,
                bundleOf(
                    AuthParam.MODULE.value to AuthParam.AUTHORIZATION_CANCELED.value,
                    AuthParam.BUTTON.value to AuthParam.ACCESSIBLY.value
                )
            )
        }
        val state = DialogState.Warning(title, subtitle, button)
        // showAllowingStateLoss lets the dialog open even when the websocket message arrives after
        // the fragment state has been saved.
        StateDialogFragment.instance(state).showAllowingStateLoss(
            childFragmentManager,
            "StateDialogFragment"
        )
    }

    private fun onErrorWebSocketMessage(statusCode: Int?, errorDescription: String?) {
        when (statusCode) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> onSimPushAuthCancel()
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> onSimPushTimeoutError(errorDescription)
            else -> onSimPushGenericError(errorDescription)
        }
    }

    /**
     * A sim push success has no typed code, so the code is sent as null together with the auth id
     * from the socket.
     */
    private fun onSuccessWebSocketMessage(authId: String): Job {
        return viewModel.sendConfirmCode(phone, null, authId)
    }

    /**
     * Handles a successful resend. It locks the button, clears the code field, and stores the new
     * timeouts before restarting the timer. If timeout and timeoutMinsDefault are both null,
     * callbackTime becomes 0 and the default becomes 1, so the timer starts with 1.
     */
    internal fun onSuccessConfirmData(confirm: ConfirmData?) = confirm?.let {
        with(binding) {
            btnEnable = false
            btnConfirmEnable()
            codeAuth.clean()
            callbackTime = it.timeout ?: 0
            callbackTimeDefault = it.timeoutMinsDefault ?: 1
            viewModel.startSendSmsInTimer(sendSmsInTime)
            loadStateEnd()
            codeAuth.text = String.empty()
            errorLabel.text = String.empty()
            // The types change only when the response has an authType, and confirmType is then
            // taken from the same response and logged.
            it.authType?.let { type ->
                authType = type
                confirmType = it.confirmType
                viewModel.trackConfirmType(confirmType)
            }
            it.message?.let { message ->
                messageDesc = message
            }
            codeDesc.setSpannedText(
                viewModel.getTextCodeDesc(
                    authType = authType,
                    phone = phone,
                    callbackTime = callbackTime,
                    message = messageDesc,
                    confirmType = it.confirmType,
                )
            )
        }
    }

    /**
     * A null text, or one equal to the connection-check string, opens the internet error and
     * clears the inline label. Any other text becomes a snackbar with a vibration.
     */
    internal fun onErrorConfirmData(text: String?) {
        loadStateEnd()
        if (text == getString(R.string.auth_check_internet_connection) || text == null) {
            showInternetError()
            binding.errorLabel.text = String.empty()
        } else {
            showOnTopSnackbar(text)
            vibrate(requireContext())
        }
    }

    internal fun onLoadConfirmData() {
        loadStateStart()
    }

    /**
     * The field is filled only while the fragment is attached, but the code is sent to the
     * ViewModel in either case.
     */
    override fun onSmsReceived(messageText: String) {
        if (isAdded) {
            with(binding) {
                codeAuth.text = messageText
            }
        }

        viewModel.sendConfirmCode(phone, messageText)
    }

    private fun startSMSListener() {
        smsRetrieverListener?.start(requireContext(), smsBroadcastReceiver)
    }

    override fun onTimeout() {
        Timber.tag(TAG).d("onTimeout sms retriever")
    }

    /**
     * A null or empty messageError means the last validation passed. Anything else is shown inline
     * instead of being sent.
     */
    private fun sendConfirmCode() {
        if (messageError.isNullOrEmpty()) {
            loadStateStart()
            viewModel.sendConfirmCode(phone, binding.codeAuth.text.toString())
        } else {
            setErrorState(messageError)
        }
    }

    /**
     * An empty address list lets authentication go ahead straight away with the auth id. A
     * non-empty list first sends the user to choose an address. Success is logged in both cases,
     * but only when the data is not null.
     */
    internal fun onSuccessAuthIdData(data: AuthIdData?) {
        loadStateEnd()
        data?.let {
            if (data.addresses.isEmpty()) {
                viewModel.authByPhone(data.authId)
            } else {
                toSelectAddress(data)
            }
            viewModel.successTrack(confirmType)
        }
    }

    /**
     * The connection string or a null text gives the internet dialog, and any other text is shown
     * inline. The failure is logged either way.
     */
    internal fun onErrorAuthIdData(text: String?) {
        loadStateEnd()

        if (text == getString(R.string.auth_check_internet_connection) || text == null) {
            showInternetError()
        } else {
            setErrorState(text)
        }

        viewModel.failTrack(confirmType)
    }

    /**
     * Ends loading first, so the code field is visible again when it is marked as wrong. Only a
     * non-null text is reported as a warning.
     */
    private fun setErrorState(text: String?) {
        with(binding) {
            loadStateEnd()

            if (text == getString(R.string.auth_check_internet_connection)) {
                showInternetError()
            } else {
                errorLabel.text = text
                codeAuth.setErrorState(true)
                text?.let { viewModel.trackWarning(text) }
            }
        }
    }

    private fun toSynchronization() {
        navigateToSynchronization()
    }

    /**
     * Maps the stored authType back to its enum. When no entry matches, SelectAddressData gets
     * null.
     */
    private fun toSelectAddress(data: AuthIdData) {
        val typeData = AuthType.values().find { it.value == authType }
        val data = SelectAddressData(phone, typeData, data)
        navController?.safeNavigate(ConfirmPhoneFragmentDirections.toSelectAddress(data))
    }

    private fun toLogin() {
        navController?.safeNavigate(ConfirmPhoneFragmentDirections.fromConfirmToLogin())
    }

    private fun toPickerType() {
        navController?.safeNavigate(ConfirmPhoneFragmentDirections.fromErrorToHome())
    }

    /**
     * When the wait is over, the resend button is enabled and the description switches to the
     * "time is over" text, with the formatted phone number in its own color.
     */
    private fun sendSmsInTimerEnd() {
        btnEnable = true
        btnConfirmEnable()
        val title1 = R.string.auth_screen_confirm_phone_label_time_of_over_start
        val title2 = formatPhoneAlt(phone)
        val title3 = R.string.auth_screen_confirm_phone_label_time_of_over_end
        val textLabel = listOf(
            SpannedText(title1),
            SpannedText(textString = title2, color = net.calmelor.android.library.core_common_ui.R.color.color_phone),
            SpannedText(title3)
        )
        binding.codeDesc.setSpannedText(textLabel)
        binding.btnCallback.text = getString(R.string.auth_btn_dialog_callback)
    }

    /**
     * Locks the button again and rebuilds the description from the current authType, callbackTime
     * and message.
     */
    private fun sendSmsInTimerStart() {
        btnEnable = false
        btnConfirmEnable()
        binding.codeDesc.setSpannedText(
            viewModel.getTextCodeDesc(
                authType = authType,
                phone = phone,
                callbackTime = callbackTime,
                message = messageDesc,
            )
        )
    }

    /**
     * Called on every tick, with the remaining time already formatted by the ViewModel.
     */
    private fun sendSmsInTimerRunning(time: String) {
        binding.btnCallback.text =
            getString(R.string.auth_btn_dialog_callback_resend_after, time)
    }

    /**
     * Hides the code field and button as invisible rather than gone, so the layout keeps its size,
     * and dims the labels to 40 percent.
     */
    private fun loadStateStart() {
        with(binding) {
            loading.setVisible()
            codeDesc.alpha = OPACITY_40
            codeLabel.alpha = OPACITY_40
            codeAuth.setInvisible()
            btnCallback.setInvisible()
        }
    }

    private fun loadStateEnd() {
        with(binding) {
            loading.setGone()
            codeDesc.alpha = OPACITY_100
            codeLabel.alpha = OPACITY_100
            codeAuth.setVisible()
            btnCallback.setVisible()
        }
    }

    /**
     * Changes only the colors. Whether a click requests a new code depends on btnEnable, not on
     * how the button looks.
     */
    private fun btnConfirmEnable() {
        with(binding) {
            if (btnEnable) {
                btnCallback.setTextColor(ContextCompat.getColor(requireContext(), net.calmelor.android.library.core_common_ui.R.color.white))
                btnCallback.setBackgroundColor(ContextCompat.getColor(requireContext(), net.calmelor.android.library.core_common_ui.R.color.colorBrandBlue))
            } else {
                btnCallback.setTextColor(ContextCompat.getColor(requireContext(), net.calmelor.android.library.core_common_ui.R.color.colorTextTertiary))
                btnCallback.setBackgroundColor(ContextCompat.getColor(requireContext(), net.calmelor.android.library.core_common_ui.R.color.colorIconsSecondary))
            }
        }
    }

    companion object {
        private const val TAG = "ConfirmPhoneFragment"

        /**
         * The code length that triggers validation and submission from the code field listener.
         */
        private const val CHECK_ENTER_CODE = 4
        private const val OPACITY_100 = 1.0f
        private const val OPACITY_40 = 0.4f
    }
}
