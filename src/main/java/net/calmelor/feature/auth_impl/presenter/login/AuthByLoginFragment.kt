/*
 * Login screen that takes a login and password, checks them through the view model and shows the
 * result. Each edit to either field is sent to the view model via checkAuthData, which also clears
 * any error styling. The loginForm observer then enables or disables the log-in button. Submitting
 * with the button or the keyboard's Done action calls auth(). The authSession observer then either
 * shows the loading state, styles the fields with the error, or saves the session and navigates to
 * synchronization. In debug or QA builds, a dialog lets the user pick a demo account, which fills
 * both fields through authConfigurator.
 */
package net.calmelor.feature.auth_impl.presenter.login

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.android.feature.auth_impl.databinding.FragmentAuthByLoginBinding
import net.calmelor.feature.auth_api.data.LoginFormState
import net.calmelor.feature.auth_impl.AuthConstantsForBuild
import net.calmelor.feature.auth_impl.analytics.AuthEvent
import net.calmelor.feature.auth_impl.presenter.base.BaseAuthFragment
import net.calmelor.library.core_common.extensions.EndIconStyle
import net.calmelor.library.core_common.extensions.setEndIconStyle
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.utils.vibrate
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.android.feature.auth_api.R as AuthApiR
import net.calmelor.android.library.core_common_ui.R as CoreUiR

internal class AuthByLoginFragment : BaseAuthFragment(R.layout.fragment_auth_by_login) {

    /**
     * Built by the viewModelFactory that BaseAuthFragment supplies.
     */
    private val viewModel by viewModels<AuthByLoginViewModel> { viewModelFactory }
    /**
     * Binds to requireView(), so it may only be read between view creation and destruction.
     */
    private val binding by viewBinding { FragmentAuthByLoginBinding.bind(requireView()) }
    /**
     * Stays null until onViewCreated assigns it. The demo-user dialog calls it with ?. and does
     * nothing while it is null.
     */
    private var authConfigurator: AuthConfigurator? = null

    override val screenName = AuthEvent.AUTH_BY_LOGIN_SCREEN_VIEW

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = getString(R.string.auth_screen_title_fragments)

        // Listeners and observers are set up before the view model can emit. The back callback is
        // tied to viewLifecycleOwner, so it goes away with the view.
        initTextChangeListeners()
        initListeners()
        initObserves()
        setupBackPressCallback()

        with(binding.selectDemoUserBtn) {
            // The demo-user picker is shown only when appConfig reports debug or QA mode.
            // Otherwise it is GONE and takes no space.
            visibility = if (appConfig.isDebugMode || appConfig.isQAMode) View.VISIBLE else View.GONE
            setOnClickListener { showDialog() }
        }

        authConfigurator = object : AuthConfigurator {
            override fun pasteLogin(login: String) {
                binding.login.setText(login)
            }

            override fun pastePassword(password: String) {
                binding.password.setText(password)
            }
        }
    }

    private fun initObserves() {
        viewModel.authSession.observe(viewLifecycleOwner, authObserver)
        viewModel.loginForm.observe(viewLifecycleOwner, loginFormObserver)
    }

    /**
     * Passes onSuccessAuth, onErrorAuth and a loading lambda to handleState. A null state is
     * ignored.
     */
    private val authObserver = Observer<UIState<AuthSession>> { uiState ->
        uiState?.handleState(
            ::onSuccessAuth,
            ::onErrorAuth,
            { onLoading() }
        )
    }

    private val loginFormObserver = Observer<LoginFormState> { formState ->
        if (formState == null) return@Observer

        // The button is enabled only when both loginEmpty and passwordEmpty are true in the state
        // the view model reports. auth() disables it until the next form state arrives.
        binding.logIn.isEnabled = formState.loginEmpty && formState.passwordEmpty
    }

    private fun initTextChangeListeners() {
        val _binding = binding

        _binding.login.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Runs on every edit, including text set from the demo dialog, so validation and error
            // clearing happen each time.
            override fun afterTextChanged(s: Editable?) {
                checkAuthData(_binding)
            }
        })

        _binding.password.run {
            // The password type is set in code here, so it overrides whatever the layout declares.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    checkAuthData(_binding)
                }
            })
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) auth()
                // Returns false so the editor's default Done handling still runs after auth()
                // starts.
                false
            }
        }

        _binding.logIn.setOnClickListener { auth() }
    }

    /**
     * Resets everything setStateError changed back to the normal look: the error label, both
     * container errors, the text colours and the backgrounds. The login counter colour is reset
     * here as well. It runs after the view model is told about the new text, so a stale error
     * vanishes as soon as the user types.
     */
    private fun checkAuthData(binding: FragmentAuthByLoginBinding) {
        viewModel.loginDataChanged(
            binding.login.text.toString(),
            binding.password.text.toString()
        )

        binding.labelError.text = String.empty()

        binding.loginContainer.error = String.empty()
        binding.login.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                CoreUiR.color.colorTextPrimaryHeadline
            )
        )
        binding.login.background = ContextCompat.getDrawable(
            requireContext(),
            CoreUiR.drawable.edt_bkg_selector
        )
        binding.loginContainer.setCounterTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    CoreUiR.color.colorTextPrimaryHeadline
                )
            )
        )

        binding.passwordContainer.error = String.empty()
        binding.password.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                CoreUiR.color.colorTextPrimaryHeadline
            )
        )
        binding.password.background = ContextCompat.getDrawable(
            requireContext(),
            CoreUiR.drawable.edt_bkg_selector
        )
    }

    private fun initListeners() {
        val _binding = binding

        // The first tap while a field has focus only moves focus to the title and hides the
        // keyboard. Only a tap with neither field focused tracks the event and leaves the screen.
        _binding.authArrow.setOnClickListener {
            if (!_binding.login.hasFocus() && !_binding.password.hasFocus()) {
                viewModel.trackEvent(AuthEvent.AUTH_BY_LOGIN_BACK_CLICK)

                backPressed()
            } else {
                _binding.title.requestFocus()
                hideKeyboard()
            }
        }

        _binding.passwordContainer.setEndIconStyle(EndIconStyle.NO_DEFAULT_SPACING)

        _binding.loginRootContainer.setOnClickListener {
            _binding.title.requestFocus()
            hideKeyboard()
        }

        _binding.loginContainer.setBoxStrokeErrorColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    CoreUiR.color.colorAccent
                )
            )
        )
        _binding.passwordContainer.setBoxStrokeErrorColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    CoreUiR.color.colorAccent
                )
            )
        )

        // Looks up the Material end-icon view inside each container and drops its minimum size to
        // zero, so the icon is no longer held at the library's minimum dimensions.
        val passwordEndIconView = _binding.passwordContainer.findViewById<ImageView>(
            com.google.android.material.R.id.text_input_end_icon
        )
        passwordEndIconView.minimumWidth = 0
        passwordEndIconView.minimumHeight = 0

        val loginEndLogonView = _binding.loginContainer.findViewById<ImageView>(
            com.google.android.material.R.id.text_input_end_icon
        )
        loginEndLogonView.minimumWidth = 0
        loginEndLogonView.minimumHeight = 0

        _binding.version.text = this.versionText
        // A long press copies the version text and returns true to consume the event.
        _binding.version.setOnLongClickListener {
            copyText(versionText)
            true
        }
    }

    private fun auth() {
        val _binding = binding

        viewModel.login(
            _binding.login.text.toString(),
            _binding.password.text.toString()
        )

        // Disabled right after submitting, so a second tap cannot start a parallel login while the
        // request is in flight.
        _binding.logIn.isEnabled = false

        viewModel.trackEvent(AuthEvent.AUTH_BY_LOGIN_BUTTON_CONTINUE_CLICK)
    }

    private fun onSuccessAuth(result: AuthSession?) {
        // A null session on success does nothing: nothing is saved, tracked or navigated.
        result?.let { session ->
            viewModel.saveAuth(session)
            viewModel.trackEvent(AuthEvent.AUTH_BY_LOGIN_SUCCESS)

            // The session is saved before navigating, so the next screen starts with it stored.
            toSynchronization()
        }
    }

    /**
     * The error is matched by comparing the string with resources. For example, a message equal to
     * auth_check_internet_connection shows the internet error and leaves the fields unstyled. Any
     * other text, including null, goes into the field error styling.
     */
    private fun onErrorAuth(error: String?) {
        stopLoading()

        if (error == getString(R.string.auth_check_internet_connection)) {
            showInternetError()
        } else {
            setStateError(error)
        }

        // Only the incorrect-login-or-password message is also tracked as a warning. Vibration and
        // the failure event happen for every error.
        if (error == getString(AuthApiR.string.auth_screen_incorrect_login_or_password)) {
            viewModel.trackWarningText(error)
        }

        vibrate(requireContext())

        viewModel.trackEvent(AuthEvent.AUTH_BY_LOGIN_FAIL)
    }

    private fun onLoading() {
        // Dims the title and subtitle to 40% and hides the inputs and their labels while the
        // spinner shows. stopLoading reverses each of these changes.
        with(binding) {
            title.alpha = 0.4f
            subtitle.alpha = 0.4f

            loading.setVisible()

            labelLogin.setInvisible()
            labelPassword.setInvisible()
            loginContainer.setInvisible()
            passwordContainer.setInvisible()
        }
    }

    private fun stopLoading() {
        val _binding = binding

        _binding.title.alpha = 1f
        _binding.subtitle.alpha = 1f

        _binding.loading.setInvisible()

        _binding.labelLogin.setVisible()
        _binding.labelPassword.setVisible()
        _binding.loginContainer.setVisible()
        _binding.passwordContainer.setVisible()
    }

    private fun setStateError(error: String?) {
        // The same message appears in the label and under both fields, because the error is not
        // tied to a single input.
        binding.labelError.text = error

        setStateErrorLogin(error)
        setStateErrorPassword(error)
    }

    private fun setStateErrorPassword(error: String?) {
        val _binding = binding

        _binding.password.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                CoreUiR.color.colorAccent
            )
        )
        _binding.passwordContainer.error = error
        _binding.password.background = ContextCompat.getDrawable(
            requireContext(),
            CoreUiR.drawable.edt_bkg_selector_error
        )
    }

    private fun setStateErrorLogin(error: String?) {
        val _binding = binding

        _binding.login.setTextColor(ContextCompat.getColor(requireContext(), CoreUiR.color.colorAccent))
        _binding.loginContainer.error = error
        _binding.login.background = ContextCompat.getDrawable(
            requireContext(),
            CoreUiR.drawable.edt_bkg_selector_error
        )
    }

    private fun toSynchronization() {
        navigateToSynchronization()
    }

    private fun showDialog() {
        // Duplicate login/secret pairs are removed first. The items array is then built from this
        // same list, so the dialog's which index maps straight back to testUsers.
        val testUsers = AuthConstantsForBuild.testUsers.asSequence().distinct().toList()
        val items = testUsers.map { it.first }.toTypedArray()

        with(AlertDialog.Builder(requireContext())) {
            setItems(items) { _, which ->
                val s = testUsers[which]

                authConfigurator?.pasteLogin(s.first)
                // The second element of each pair is a string resource id, resolved here to the
                // password text.
                authConfigurator?.pastePassword(getString(s.second))
            }
            create().show()
        }
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.trackEvent(AuthEvent.AUTH_BY_LOGIN_BACK_CLICK)

            // The callback removes itself before re-dispatching. Otherwise the dispatcher would
            // call it again and loop instead of letting the activity handle back.
            this.remove()

            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    private fun setupBackPressCallback() {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressCallback)
    }
}
