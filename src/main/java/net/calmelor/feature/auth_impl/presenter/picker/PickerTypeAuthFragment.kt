/*
 * Collects a phone number and lets the user pick a sign-in route: a confirmation by code or call,
 * a Telegram bot, or a login screen. Each keystroke is validated by the view model and
 * reformatted, and the resulting formState enables the buttons. A confirm request comes back
 * through confirmData, and onSuccessConfirmData then either skips confirmation, opens a
 * confirmation screen, or opens a web socket and the Telegram URL. Web socket data then either
 * authenticates at once or leaves a callback that onResume runs. The onFinished flag is shared by
 * the keyboard observer, initialAuthState and back handling, so the first back press collapses the
 * layout and the second finishes the activity.
 */
package net.calmelor.feature.auth_impl.presenter.picker

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.R as MaterialR
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.invokeSafe
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showMessage
import com.calmelor.extensions.utils.UiUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.android.feature.auth_impl.databinding.FragmentPickerTypeAuthBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.feature.auth_impl.analytics.AuthEvent
import net.calmelor.feature.auth_impl.analytics.AuthParam
import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.feature.auth_impl.data.AuthType
import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.feature.auth_impl.data.SelectAddressData
import net.calmelor.feature.auth_impl.data.models.AuthMessage
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketBotData
import net.calmelor.feature.auth_impl.presenter.base.BaseAuthFragment
import net.calmelor.feature.auth_impl.presenter.confirm.HintAuthHandler
import net.calmelor.library.core_common.keyboard.KeyboardStatus
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.PhoneFormState
import net.calmelor.library.core_common.utils.formatPhone
import net.calmelor.library.core_common.utils.getValidPhoneNumber
import net.calmelor.library.core_common_ui.spannedtext.SpannedText
import net.calmelor.library.core_common_ui.spannedtext.setSpannedText
import net.calmelor.library.core_common_ui.utils.vibrate
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import timber.log.Timber

/**
 * Entry screen of the auth flow, built on BaseAuthFragment, which supplies navController,
 * remoteConfigManager, versionText and the view model factory.
 */
internal class PickerTypeAuthFragment : BaseAuthFragment(
    R.layout.fragment_picker_type_auth
) {

    override val screenName: AuthEvent
        get() = AuthEvent.AUTH_SCREEN_VIEW

    private val viewModel: PickerTypeAuthViewModel by viewModels { viewModelFactory }
    private val binding: FragmentPickerTypeAuthBinding by viewBinding(FragmentPickerTypeAuthBinding::bind)
    private val args: PickerTypeAuthFragmentArgs by navArgs()

    /**
     * Raw text last seen by onPhoneEntered. It is seeded from args.phone in initListeners, and
     * getValidPhoneNumber uses it when leaving for the confirmation screen.
     */
    private var phone = String.empty()
    /**
     * Created in onViewCreated. Until then it is null, so requestHint reaches it only through safe
     * calls.
     */
    private var hintLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    private var hintAuthHandler: HintAuthHandler? = null
    private var messageError: String? = null
    /**
     * True means the next back press finishes the activity. False means the next back press only
     * collapses the motion layout.
     */
    private var onFinished = false

    /**
     * Holds a navigation that must wait until the fragment resumes, for example after the user
     * returns from the Telegram app. onResume invokes it, and toSelectAddress clears it.
     */
    var telegramRedirectToAppCallback: (() -> Unit)? = null

    /**
     * When true and a phone arrived in the arguments, onViewCreated starts confirmation without
     * waiting for a button press.
     */
    private val needCall by lazy {
        args.needCall
    }

    /**
     * Null states are ignored. Any other state is sent to the success, error or loading handler
     * through handleState.
     */
    private val confirmDataObserver = Observer<UIState<ConfirmData>> { state ->
        state?.let {
            it.handleState(::onSuccessConfirmData, ::onErrorConfirmData, ::onLoadConfirmData)
        }
    }

    /**
     * Both auth buttons are enabled only for CORRECT. The error label is cleared only for EMPTY,
     * so other states keep any existing error text.
     */
    private val formStateObserver = Observer<PhoneFormState> { state ->
        if (state != null) {
            with(binding) {
                buttonAuthByTelegram.isEnabled = state == PhoneFormState.CORRECT
                buttonAuthByPhone.isEnabled = state == PhoneFormState.CORRECT
                errorLabel.apply {
                    if (state == PhoneFormState.EMPTY) text = String.empty()
                }
            }
        }
    }

    /**
     * Only the Open status is handled: it expands the layout to its end state at full height. It
     * also resets onFinished, so back collapses the layout again instead of exiting.
     */
    private val keyboardStatusObserver = Observer<KeyboardStatus> { status ->
        if (status != null && status == KeyboardStatus.Open) {
            binding.backgroundLayout.transitionToEnd()
            binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            onFinished = false
        }
    }

    /**
     * Reuses the confirm error and loading handlers, so a failed sign-in shows the same inline
     * error and progress UI as a failed confirm request.
     */
    private val authResultObserver = Observer<UIState<AuthSession>?> { state ->
        state?.let {
            it.handleState(
                ::onSuccessAuth,
                ::onErrorConfirmData,
                ::onLoadConfirmData
            )
        }
    }

    /**
     * Switches to the loading UI before the request is sent, so the progress bar replaces the
     * inputs at once.
     */
    private val buttonAuthByPhoneListener = View.OnClickListener {
        binding.errorLabel.text = String.empty()
        onLoadConfirmData()
        confirmAuthByPhone(binding.phoneEditText.text.toString())
        viewModel.trackEvent(AuthEvent.AUTH_BY_PHONE_BUTTON_CLICK)
    }

    /**
     * Calls the view model directly with TELEGRAM instead of going through confirmAuthByPhone, and
     * does not switch to the loading UI. The phone is also sent as an analytics parameter.
     */
    private val buttonAuthByTelegramListener = View.OnClickListener {
        val phone = binding.phoneEditText.text.toString()
        viewModel.confirmAuthByPhone(phone, AuthType.TELEGRAM)
        viewModel.trackEvent(
            AuthEvent.AUTH_BY_TELEGRAM_BUTTON_CLICK,
            bundleOf(AuthParam.PHONE_NUMBER.value to phone)
        )
    }

    private val buttonAuthByLoginListener = View.OnClickListener { toAuthByLogin() }

    /**
     * Enabled from creation. setupBackPressCallback ties it to the view lifecycle, so it is
     * removed when the view is destroyed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * Built on first use in initListeners, once the view model can be read. The four pieces run in
     * sentence order: lead-in text, contract link, "and", privacy link. A missing link title falls
     * back to a string resource, and a missing URL makes the link do nothing but track the click.
     */
    private val agreementsTextList by lazy {
        listOf(
            SpannedText(
                CoreUiR.string.auth_screen_agreements_agree_with
            ),
            SpannedText.link(
                viewModel.agreementLink?.title ?: getString(
                    CoreUiR.string.auth_screen_agreements_agree_with_terms_of_contract
                ),
                CoreUiR.color.colorTextTertiary
            ) {
                viewModel.trackEvent(AuthEvent.AUTH_CONTRACT_INFO_CLICK)
                viewModel.agreementLink?.url?.let { url ->
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).invokeSafe(
                        requireActivity().application,
                        { startActivity(it) }
                    )
                }
            },
            SpannedText(CoreUiR.string.auth_screen_agreements_and),
            SpannedText.link(
                viewModel.privacyDefLink?.title ?: getString(
                    CoreUiR.string.auth_screen_agreements_agree_with_terms_of_privacy
                ),
                CoreUiR.color.colorTextTertiary
            ) {
                viewModel.trackEvent(AuthEvent.AUTH_PRIVACY_INFO_CLICK)
                viewModel.privacyDefLink?.url?.let { url ->
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).invokeSafe(
                        requireActivity().application,
                        { startActivity(it) }
                    )
                }
            }
        )
    }


    /**
     * Hides the action bar before the view exists. onViewCreated hides it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(currentActivity.supportActionBar) {
            this?.hide()
        }
    }

    /**
     * initListeners must run before the phone check below, because that is where phone is taken
     * from the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = getString(R.string.auth_screen_title)
        viewModel.setKeyboardStatus(requireActivity())
        currentActivity.supportActionBar?.hide()
        initUI()
        hintAuthHandler = HintAuthHandler()
        hintLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                hintAuthHandler?.onActivityResult(result.resultCode, result.data) { pickedPhone ->
                    binding.phoneEditText.setText(pickedPhone)
                    viewModel.trackEvent(AuthEvent.AUTH_PHONE_LIST_ALERT_SELECT)
                }
            }
        // Waits 2000 ms before asking for the phone hint. This runs in the fragment's scope rather
        // than the view's.
        lifecycleScope.launch {
            delay(2000)
            requestHint()
        }

        initAuthButtonsStyle()
        initListeners()
        initObservers()
        setupBackPressCallback()

        // Auto-confirms a phone passed in with needCall.
        if (phone.isNotEmpty() && needCall) {
            confirmAuthByPhone(phone)
        }

        // Setting the text fires both watchers: validation updates formState, and onPhoneEntered
        // reformats the number and stores it back in phone.
        binding.phoneEditText.setText(phone)

    }

    override fun onResume() {
        super.onResume()
        // Runs a pending deferred navigation, for example selecting an address after the Telegram
        // bot has answered.
        telegramRedirectToAppCallback?.invoke()
    }

    private fun setupBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )
    }

    private fun initUI() = with(binding) {
        // The Telegram button and its description share one flag, so they are shown or hidden
        // together.
        buttonAuthByTelegram.setVisibility(viewModel.isEnableAuthByTelegram)
        authDesc.setVisibility(viewModel.isEnableAuthByTelegram)
        authDesc.setText(R.string.auth_desc)
    }


    /**
     * When Telegram sign-in is offered, the phone button becomes the secondary "by code" action
     * with a plain background color. Otherwise it is the primary action with a tinted background.
     */
    private fun initAuthButtonsStyle() = with(binding.buttonAuthByPhone) {
        binding.buttonAuthByTelegram.setVisibility(viewModel.isEnableAuthByTelegram)
        if (viewModel.isEnableAuthByTelegram) {
            setText(R.string.auth_screen_auth_by_code)
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    CoreUiR.color.colorBackgroundSecondary
                )
            )
            setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.auth_telegram_button_text_color
                )
            )
        } else {
            setText(R.string.auth_screen_auth_by_phone)
            backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.auth_phone_button_background_color
            )
            setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.auth_phone_button_text_color
                )
            )
        }
    }

    /**
     * Wires the clicks and two text watchers. The first watcher validates and clears error styling
     * on each change, and the second formats the text after the change.
     */
    private fun initListeners() {
        binding.buttonAuthByTelegram.setOnClickListener(buttonAuthByTelegramListener)
        binding.buttonAuthByPhone.setOnClickListener(buttonAuthByPhoneListener)
        binding.buttonAuthByLogin.setOnClickListener(buttonAuthByLoginListener)
        binding.authArrow.setOnClickListener { initialAuthState() }
        // Tapping empty space hides the keyboard and moves focus off the field.
        binding.root.setOnClickListener { cleanFocusCode() }
        binding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                cleanErrorEditPhone(text)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.phoneEditTextContainer.setBoxStrokeErrorColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    CoreUiR.color.colorAccent
                )
            )
        )
        phoneEditTextDoAfterChanged(binding.phoneEditText)

        // Read here, which is before onViewCreated checks phone and pushes it into the field.
        phone = args.phone.toString()
        // Drops the end icon's minimum width so it reserves no extra space beside the input.
        binding.phoneEditTextContainer.findViewById<ImageView>(MaterialR.id.text_input_end_icon)
            .setMinimumWidth(0)
        binding.version.text = versionText
        binding.version.setOnLongClickListener {
            copyText(versionText)
            // Returns true to consume the long press after copying the version text.
            return@setOnLongClickListener true
        }
        binding.buttonAgreements.setSpannedText(agreementsTextList)
        // The personal data policy link is filled in only when the view model provides one.
        viewModel.personalDataPolicyLink?.let { link ->
            binding.personalDataPolicyLink.setSpannedText(
                SpannedText.link(link.title, CoreUiR.color.colorTextTertiary) {
                    viewModel.trackEvent(AuthEvent.AUTH_PRIVACY_INFO_CLICK)
                    Intent(Intent.ACTION_VIEW, Uri.parse(link.url)).invokeSafe(
                        requireActivity().application,
                        { startActivity(it) }
                    )
                }
            )
        }
    }

    /**
     * Collapses the layout, restores every field hidden by loading, hides the keyboard, and arms
     * onFinished so the next back press exits.
     */
    private fun initialAuthState() = with(binding) {
        backgroundLayout.transitionToStart()
        initialAuthFieldState()
        cleanFocusCode()
        onFinished = true
    }

    private fun initialAuthFieldState() {
        with(binding) {
            // These two follow the Telegram flag rather than being forced visible, which keeps
            // them consistent with initUI.
            buttonAuthByTelegram.setVisibility(viewModel.isEnableAuthByTelegram)
            authDesc.setVisibility(viewModel.isEnableAuthByTelegram)
            buttonAuthByPhone.setVisible()
            buttonAgreements.setVisible()
            authTitle.alpha = OPACITY_100
            authDesc.alpha = OPACITY_100
            progressBar.setInvisible()
            phoneEditText.setVisible()
        }
    }

    /**
     * Runs on every keystroke. It validates the text and undoes the red text, background and
     * container error that setError applied.
     */
    private fun cleanErrorEditPhone(text: CharSequence?) {
        with(binding) {
            viewModel.validatePhoneNumber(text.toString())
            errorLabel.text = String.empty()
            phoneEditText.setTextColor(
                ContextCompat.getColor(
                    requireContext(), CoreUiR.color.colorTextPrimaryHeadline
                )
            )
            phoneEditText.setBackgroundResource(CoreUiR.drawable.edt_bkg_default)
            phoneEditTextContainer.error = String.empty()
        }
    }

    private fun phoneEditTextDoAfterChanged(view: AppCompatEditText) {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Triggers reformatting. Because onPhoneEntered calls setText, this watcher fires
            // again until the text equals its formatted form.
            override fun afterTextChanged(s: Editable?) {
                onPhoneEntered(s.toString())
            }
        })

        // The Done key confirms like the phone button, but without switching to the loading UI.
        // Returning false leaves the action unconsumed.
        view.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmAuthByPhone(binding.phoneEditText.text.toString())
            }
            false
        }
    }

    private fun initObservers() {
        authWebSocketMessage()
        authWebSocketDataObserver()
        viewModel.formState.observe(viewLifecycleOwner, formStateObserver)
        viewModel.authSession.observe(viewLifecycleOwner, authResultObserver)
        viewModel.confirmData.observe(viewLifecycleOwner, confirmDataObserver)
        viewModel.keyboardStatus.observe(viewLifecycleOwner, keyboardStatusObserver)
    }

    /**
     * Collected in the view's scope, so collection stops with the view. With no addresses it
     * authenticates at once by authId, and the result arrives through authSession. With addresses
     * it defers navigation to onResume. An emission without authId returns before
     * disconnectWebSocket, so the socket stays connected.
     */
    private fun authWebSocketDataObserver() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.authWebSocketData.collect {
            it?.let {
                if (it.addresses.isEmpty()) {
                    val authId = it.authId ?: return@collect
                    viewModel.authByPhone(authId)
                } else {
                    telegramRedirectToAppCallback = {
                        toSelectAddress(it)
                    }
                }
                viewModel.disconnectWebSocket()
            }
        }
    }

    /**
     * Only Error messages are handled here. Any other message type is ignored.
     */
    private fun authWebSocketMessage() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.authWebSocketMessage.collect { message ->
            if (message is AuthMessage.Error) {
                onErrorConfirmData(message.errorDescription)
            }
        }
    }

    /**
     * Navigates only when addresses exist. It clears the callback and the stored socket data
     * first, so neither a second onResume nor a replayed emission can navigate again.
     */
    fun toSelectAddress(authBotData: AuthWebSocketBotData) {
        val data = SelectAddressData(
            authWebSocketBotData = authBotData
        )
        if (authBotData.addresses.isNotEmpty()) {
            telegramRedirectToAppCallback = null
            viewModel.clearWebSocketData()
            navController?.safeNavigate(
                PickerTypeAuthFragmentDirections.toSkipAuth(data)
            )
        }
    }

    /**
     * Only ActivityNotFoundException is caught. The view event is tracked only when the handler
     * supplies a request to launch.
     */
    private fun requestHint() {
        try {
            Timber.d("Attempting to start hintLauncher")
            hintAuthHandler?.requestHint(requireActivity()) { request ->
                hintLauncher?.launch(request.build())
                viewModel.trackEvent(AuthEvent.AUTH_PHONE_LIST_ALERT_VIEW)
            }
        } catch (e: ActivityNotFoundException) {
            Timber.w("Activity not found to handle hint")
        }
    }

    private fun onPhoneEntered(enteredPhone: String) {
        val formattedPhone = formatPhone(enteredPhone)
        phone = enteredPhone
        with(binding.phoneEditText) {
            if (formattedPhone.length > MAX_LENGTH_INPUT_PHONE_TEXT) {
                val truncatedText =
                    formattedPhone.substring(FIRST_INDEX, formattedPhone.length - 1)
                setText(truncatedText)
                return
            }
            if (enteredPhone == formattedPhone) return
            setText(Editable.Factory.getInstance().newEditable(formattedPhone))
            // Moves the cursor to the end, because replacing the text would otherwise leave it
            // elsewhere.
            setSelection(formattedPhone.length)
        }
    }

    /**
     * A non-empty messageError is shown instead of sending the request.
     */
    private fun confirmAuthByPhone(phone: String) {
        if (!messageError.isNullOrEmpty()) {
            showMessage(messageError!!)
        } else {
            viewModel.confirmAuthByPhone(phone)
        }
    }

    /**
     * Resets the screen first, which also arms onFinished. A skipAuth equal to the CALL value
     * leads to skipAuth. A non-Telegram auth type leads to the confirmation screen, but a null
     * authType returns early without hiding the keyboard. Telegram opens the socket before
     * launching the bot URL, so the socket is already listening when the bot answers.
     */
    fun onSuccessConfirmData(confirmData: ConfirmData?) {
        viewModel
        initialAuthState()
        if (confirmData != null) {
            if (confirmData.skipAuth != AuthType.CALL.value) {
                if (confirmData.authType != AuthType.TELEGRAM.value) {
                    toConfirmPhone(
                        getValidPhoneNumber(phone), confirmData.authType
                            ?: return, confirmData.timeout, confirmData.timeoutMinsDefault, confirmData.message
                    )
                } else {
                    openWebSocket(confirmData.socketUrl)
                    toTelegramBot(confirmData.telegramUrl)
                }
            } else {
                skipAuth(confirmData)
            }
            UiUtils.hideKeyboard(requireActivity(), binding.root)
            binding.errorLabel.text = String.empty()
        }
    }

    /**
     * A null authId returns without navigating or tracking. With addresses, the user goes to
     * address selection tagged SKIP_AUTH_TRACK. Without addresses, the view model authenticates
     * directly and the result arrives through the authSession observer.
     */
    private fun skipAuth(confirmData: ConfirmData) {
        val authId = confirmData.authId ?: return
        if (!confirmData.addresses.isNullOrEmpty()) {
            val selectAddressData = SelectAddressData(
                phone = phone,
                authType = AuthType.SKIP_AUTH_TRACK,
                authIdData = AuthIdData(authId, confirmData.addresses)
            )
            navController?.safeNavigate(PickerTypeAuthFragmentDirections.toSkipAuth(selectAddressData))
        } else {
            viewModel.authByPhone(authId)
        }
        viewModel.trackEvent(AuthEvent.AUTH_AUTO_SUCCESS)
    }

    /**
     * The isAdded guard stops socket messages or late results from touching views after detach. A
     * null error is treated as a connectivity problem, and any other value becomes the inline
     * error.
     */
    fun onErrorConfirmData(error: String?) {
        if (!isAdded) return
        when {
            error == null -> showInternetError()
            else -> setError(error)
        }
    }

    /**
     * A null session is ignored. Otherwise the session is saved before navigateToSynchronization
     * is called.
     */
    fun onSuccessAuth(authSession: AuthSession?) {
        authSession?.let {
            viewModel.saveAuth(it)
            navigateToSynchronization()
        }
    }

    /**
     * Restores the hidden fields before styling the error. The red text, error background and
     * container error stay until the next keystroke runs cleanErrorEditPhone.
     */
    private fun setError(error: String) {
        initialAuthFieldState()
        binding.errorLabel.text = error
        binding.phoneEditTextContainer.setError(
            getString(R.string.auth_screen_password_hint)
        )
        with(binding.phoneEditText) {
            setVisible()
            requestFocus()
            setTextColor(
                ContextCompat.getColor(
                    requireContext(), CoreUiR.color.colorAccent
                )
            )
            startAnimation(AnimationUtils.loadAnimation(context, CoreUiR.anim.error_shaking))
            setBackgroundResource(CoreUiR.drawable.edt_bkd_selector_error_state)
            vibrate(requireContext())
        }
        viewModel.trackWarning(error)
    }

    /**
     * Dims the title and description to 40% and swaps the inputs and buttons for the progress bar.
     * initialAuthFieldState reverses this.
     */
    fun onLoadConfirmData() {
        with(binding) {
            authTitle.alpha = OPACITY_40
            authDesc.alpha = OPACITY_40
            binding.phoneEditText.setInvisible()
            binding.errorLabel.text = String.empty()
            buttonAgreements.setInvisible()
            buttonAuthByTelegram.setInvisible()
            buttonAuthByPhone.setInvisible()
            progressBar.setVisible()
        }
    }

    private fun toTelegramBot(telegramUrl: String?) {
        telegramUrl?.let { url ->
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).invokeSafe(
                requireActivity().application,
                { startActivity(it) }
            )
        }
    }

    /**
     * Without a socket URL no connection is made, so only the Telegram URL is opened.
     */
    private fun openWebSocket(socketUrl: String?) {
        if (socketUrl == null) return
        viewModel.connectWebSocket(socketUrl)
    }

    private fun toConfirmPhone(
        phone: String,
        authType: Int,
        callbackTime: Int?,
        callbackTimeDefault: Int?,
        message: String?
    ) {
        // A remote config flag picks the confirmation destination. The same arguments go to both,
        // with a missing timeout becoming 0 and a missing default timeout becoming 1.
        val direction = if (remoteConfigManager.getCallYourselfAuthEnabled()) {
            PickerTypeAuthFragmentDirections.toConfirmByUser(
                phone,
                authType,
                callbackTime ?: 0,
                callbackTimeDefault ?: 1,
                message
            )
        } else {
            PickerTypeAuthFragmentDirections.toConfirmPhone(
                phone,
                authType,
                callbackTime ?: 0,
                callbackTimeDefault ?: 1,
                message
            )
        }
        navController?.safeNavigate(direction)
    }

    private fun toAuthByLogin() {
        viewModel.trackEvent(AuthEvent.AUTH_BY_LOGIN_BUTTON_CLICK)
        val direction = PickerTypeAuthFragmentDirections.toAuthLogin()
        navController?.safeNavigate(direction)
    }

    private fun cleanFocusCode() {
        hideKeyboard()
        // Moving focus to the title takes it off the phone field.
        binding.authTitle.requestFocus()
    }

    /**
     * Two-step back: the first press collapses the layout and arms onFinished, and the second
     * finishes the activity. An open keyboard disarms it again through the keyboard observer.
     */
    private fun onBackPressed() = if (onFinished) {
        requireActivity().finish()
    } else {
        binding.backgroundLayout.transitionToStart()
        onFinished = true
    }

    companion object {
        const val OPACITY_40 = 0.4f
        const val OPACITY_100 = 1f
        /**
         * Upper bound on the formatted phone length, applied in onPhoneEntered.
         */
        private const val MAX_LENGTH_INPUT_PHONE_TEXT = 15
        private const val FIRST_INDEX = 0
    }
}
