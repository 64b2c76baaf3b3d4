/*
 * A login-and-password form that asks the view model to confirm access, then shows the outcome as
 * a loading state, an error state or an alert. Edits in either field go to validateData, and the
 * view model's isDataValid enables or disables the continue button. The button or the keyboard's
 * done key calls confirm, and the result comes back through confirmData into confirmObserver. On
 * success, a userId of HAS_ACCESS opens a warning alert; any other id opens a success alert whose
 * switch button calls changeContract. The result of changeContract comes back through the listener
 * registered in setObservers and leads to the home section. Analytics events are sent at each
 * step.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_login

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.FragmentRequestAccessByLoginBinding
import net.calmelor.android.library.core_common_ui.R as CommonR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.personalization_api.data.ContractChangeState
import net.calmelor.component.personalization_api.data.RoleConfirmByLoginResponse
import net.calmelor.feature.profile_impl.data.analytics.GetAccessEvents.PROFILE_GET_ACCESS_BY_LOGIN_ALERT_BUTTON_CLICK
import net.calmelor.feature.profile_impl.data.analytics.GetAccessEvents.PROFILE_GET_ACCESS_BY_LOGIN_ALERT_VIEW
import net.calmelor.feature.profile_impl.data.analytics.GetAccessEvents.PROFILE_GET_ACCESS_BY_LOGIN_BACK_CLICK
import net.calmelor.feature.profile_impl.data.analytics.GetAccessEvents.PROFILE_GET_ACCESS_BY_LOGIN_CONTINUE_CLICK
import net.calmelor.feature.profile_impl.data.analytics.GetAccessEvents.PROFILE_GET_ACCESS_BY_LOGIN_LOGIN_OR_PASS_FAIL
import net.calmelor.feature.profile_impl.data.analytics.GetAccessEvents.PROFILE_GET_ACCESS_BY_LOGIN_SCREEN_VIEW
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.data.analytics.ScreenEvent
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment
import net.calmelor.library.core_common.extensions.EndIconStyle
import net.calmelor.library.core_common.extensions.setEndIconStyle
import net.calmelor.library.core_common.extensions.setMinSize
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage

class RequestAccessByLoginFragment :
    BaseProfileFragment(R.layout.fragment_request_access_by_login) {

    /**
     * Both are null, so this screen gives the base class no title resource and no screen event.
     */
    override val titleResId: Int? = null
    override val screenName: ScreenEvent? = null

    private val binding by viewBinding(FragmentRequestAccessByLoginBinding::bind)
    /**
     * viewModelFactory comes from BaseProfileFragment.
     */
    private val viewModel by viewModels<RequestAccessByLoginViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so the screen view is tracked once per
        // fragment instance and not again when only the view is rebuilt from the back stack.
        viewModel.trackAnalyticsEvent(PROFILE_GET_ACCESS_BY_LOGIN_SCREEN_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setBackPressCallback comes last and uses viewLifecycleOwner, so it is only valid once
        // the view exists.
        setViews()
        setObservers()
        setBackPressCallback()
    }

    /**
     * A non-null state is passed to handleState along with the success, error and loading
     * handlers. A null value just restores the form.
     */
    private val confirmObserver: Observer<UIState<RoleConfirmByLoginResponse>?> = Observer {
        it?.handleState(::onSuccess, ::onError, ::showLoading)
            ?: stopLoading()
    }

    /**
     * Kept as a field so the same lambda is handed to the view model in setObservers.
     */
    private val onContractChange: (ContractChangeState) -> Unit = { state ->
        state.handleState(onSuccess = ::onContractChangeSuccess, onError = ::onContractChangeError)
    }

    /**
     * Created enabled, so the first back press always reaches this callback.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.trackAnalyticsEvent(PROFILE_GET_ACCESS_BY_LOGIN_BACK_CLICK)
            // The callback must be removed before re-dispatching. Otherwise onBackPressed would
            // call this same callback again and recurse instead of going back.
            remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setViews() {
        with(binding) {
            continueBtn.setOnClickListener {
                confirm()
                viewModel.trackAnalyticsEvent(PROFILE_GET_ACCESS_BY_LOGIN_CONTINUE_CLICK)
            }

            loginEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // With no arguments, this call resolves to the fragment's private onTextChanged,
                // not to the TextWatcher's four-argument one.
                override fun afterTextChanged(s: Editable?) = onTextChanged()
            })
            loginEditText.requestFocus()
            loginEditText.showKeyboard()

            passwordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) = onTextChanged()
            })
            // Lets the done key submit without tapping the button. Returning false leaves the
            // action unconsumed.
            passwordEditText.setOnEditorActionListener { _, id, _ ->
                if (id == EditorInfo.IME_ACTION_DONE) confirm()
                false
            }

            loginContainer.setMinSize()
            loginContainer.setEndIconStyle(EndIconStyle.NO_DEFAULT_SPACING)
            passwordContainer.setMinSize()
            passwordContainer.setEndIconStyle(EndIconStyle.NO_DEFAULT_SPACING)
        }
    }

    private fun setObservers() {
        // The button's enabled flag mirrors the view model's validation result, and confirm relies
        // on that flag as its guard.
        viewModel.isDataValid.observe(viewLifecycleOwner) { isDataValid ->
            binding.continueBtn.isEnabled = isDataValid
        }
        viewModel.confirmData.observe(viewLifecycleOwner, confirmObserver)
        viewModel.onNoInternet.observe(viewLifecycleOwner) {
            showOnTopSnackbarRed(CommonR.string.default_no_internet_message)
        }
        // Registered again on each onViewCreated, so the view model holds the listener from the
        // latest view.
        viewModel.setOnContractChangeListener(onContractChange)
    }

    private fun setBackPressCallback() {
        // Tied to the view lifecycle, so the callback is detached when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    private fun confirm() {
        // This guard matters for the done-key path, which can fire even while the button is
        // disabled.
        if (binding.continueBtn.isEnabled) {
            // The login is trimmed before sending but the password is sent as typed. validateData
            // gets both untrimmed.
            viewModel.confirmLogin(
                binding.loginEditText.text.toString().trim(),
                binding.passwordEditText.text.toString()
            )
            hideKeyboard()
        }
    }

    private fun onSuccess(data: RoleConfirmByLoginResponse) {
        stopLoading()
        // For example, userId -1 opens the already-has-access alert, while userId 42 opens the
        // success alert carrying 42.
        if (data.userId == HAS_ACCESS) showHasAccessAlert() else showSuccessAlert(data.userId)
    }

    private fun onError(msg: String?) {
        stopLoading()
        // If the error state has no message, a generic subtitle string is used instead.
        val message = msg ?: getString(CommonR.string.default_error_subtitle)
        // The same message marks both fields, because the failure does not say which one was
        // wrong. The failure event is tracked after the styling.
        setStateError(message)
        viewModel.trackAnalyticsEvent(PROFILE_GET_ACCESS_BY_LOGIN_LOGIN_OR_PASS_FAIL)
    }

    /**
     * Each edit re-validates and undoes everything setStateError applied, so an error disappears
     * as soon as the user types. The counter colour is reset only on the login container.
     */
    private fun onTextChanged() {
        with(binding) {
            viewModel.validateData(
                loginEditText.text.toString(),
                passwordEditText.text.toString()
            )
            val textCommonColor = getColor(CommonR.color.colorTextPrimaryHeadline)
            errorText.text = String.empty()
            loginContainer.error = String.empty()
            loginContainer.counterTextColor = ColorStateList.valueOf(textCommonColor)
            loginEditText.setTextColor(textCommonColor)
            loginEditText.background = getDrawable(CommonR.drawable.edt_bkg_selector)

            passwordContainer.error = String.empty()
            passwordEditText.setTextColor(textCommonColor)
            passwordEditText.background = getDrawable(CommonR.drawable.edt_bkg_selector)
        }
    }

    /**
     * Writes the message to errorText and to both containers' error, and switches both fields to
     * the negative colour and error background. onTextChanged reverts all of this.
     */
    private fun setStateError(message: String) = with(binding) {
        val errorColor = getColor(CommonR.color.colorAccentNegative)
        errorText.text = message
        passwordContainer.error = message
        loginContainer.error = message
        passwordEditText.apply {
            setTextColor(errorColor)
            background = getDrawable(CommonR.drawable.edt_bkg_selector_error)
        }
        loginEditText.apply {
            setTextColor(errorColor)
            background = getDrawable(CommonR.drawable.edt_bkg_selector_error)
        }
    }

    /**
     * Dims the headings to 40% opacity and hides the inputs and their titles while the progress
     * bar shows. stopLoading reverses every change.
     */
    private fun showLoading() = with(binding) {
        title.alpha = OPACITY_40
        subtitle.alpha = OPACITY_40
        progressBar.setVisible()
        loginTitle.setInvisible()
        passwordTitle.setInvisible()
        loginContainer.setInvisible()
        passwordContainer.setInvisible()
    }

    private fun stopLoading() = with(binding) {
        title.alpha = OPACITY_100
        subtitle.alpha = OPACITY_100
        progressBar.setInvisible()
        loginTitle.setVisible()
        passwordTitle.setVisible()
        loginContainer.setVisible()
        passwordContainer.setVisible()
    }

    /**
     * Both helpers resolve resources through requireContext, so they must only be called while the
     * fragment is attached.
     */
    private fun getColor(resId: Int) = ContextCompat.getColor(requireContext(), resId)

    private fun getDrawable(resId: Int) = ContextCompat.getDrawable(requireContext(), resId)

    /**
     * Also used as the only action of the change-error alert, so success and failure of
     * changeContract both end on the home page.
     */
    private fun onContractChangeSuccess() {
        SectionNavigator.toRootSection(requireActivity(), RootPage.HOME)
    }

    private fun showHasAccessAlert() {
        // The one bundle is used for the view event and then gets TYPE_BUTTON added before the
        // click event, so click events also carry the alert type.
        val bundle = bundleOf(
            Params.TYPE_ALERT.value to Params.ALREADY_HAVE_ACCESS.value
        )
        viewModel.trackAnalyticsEvent(PROFILE_GET_ACCESS_BY_LOGIN_ALERT_VIEW, bundle)
        // cancelable is false, so the alert closes only through one of its two buttons.
        showStateAlert(
            title = getString(R.string.profile_request_access_by_login_access_alert_title),
            subtitle = getString(R.string.profile_request_access_by_login_access_alert_subtitle),
            positiveAction = getString(R.string.profile_request_access_by_login_access_alert_pos_btn) to {
                with(bundle) {
                    putString(Params.TYPE_BUTTON.value, Params.FOLLOW.value)
                    viewModel.trackAnalyticsEvent(
                        PROFILE_GET_ACCESS_BY_LOGIN_ALERT_BUTTON_CLICK,
                        this
                    )
                }
                // The follow button leaves this screen. The stay button only tracks its click and
                // keeps the form open.
                findNavController().popBackStack()
            },
            negativeAction = getString(R.string.profile_request_access_by_login_access_alert_neg_btn) to {
                bundle.putString(Params.TYPE_BUTTON.value, Params.STAY.value)
                viewModel.trackAnalyticsEvent(PROFILE_GET_ACCESS_BY_LOGIN_ALERT_BUTTON_CLICK, bundle)
            },
            cancelable = false,
            alertState = AlertState.WARNING
        )
    }

    private fun showSuccessAlert(userId: Int) {
        // userId goes into the analytics bundle as well as into changeContract.
        val bundle = bundleOf(
            Params.ACCESS_USER_ID.value to userId,
            Params.TYPE_ALERT.value to Params.GOT_ACCESS.value
        )
        viewModel.trackAnalyticsEvent(PROFILE_GET_ACCESS_BY_LOGIN_ALERT_VIEW, bundle)
        showStateAlert(
            title = getString(R.string.profile_request_access_by_login_alert_title),
            positiveAction = getString(R.string.profile_request_access_by_login_alert_pos_btn) to {
                with(bundle) {
                    putString(Params.TYPE_BUTTON.value, Params.SWITCH.value)
                    viewModel.trackAnalyticsEvent(
                        PROFILE_GET_ACCESS_BY_LOGIN_ALERT_BUTTON_CLICK,
                        this
                    )
                }
                // changeContract is started before this screen is popped. Its result arrives later
                // through onContractChange.
                viewModel.changeContract(userId)
                findNavController().popBackStack()
            },
            negativeAction = getString(R.string.profile_request_access_by_login_alert_neg_btn) to {
                bundle.putString(Params.TYPE_BUTTON.value, Params.LATER.value)
                viewModel.trackAnalyticsEvent(PROFILE_GET_ACCESS_BY_LOGIN_ALERT_BUTTON_CLICK, bundle)
                // Choosing later also leaves the screen, but without changing anything.
                findNavController().popBackStack()
            },
            cancelable = false,
            alertState = AlertState.SUCCESS
        )
    }

    /**
     * A failure alert whose only button moves to the home section, the same as a successful
     * change.
     */
    private fun onContractChangeError() {
        showStateAlert(
            title = getString(R.string.profile_request_access_by_login_error_alert_title),
            positiveAction = getString(R.string.profile_request_access_by_login_error_alert_pos_btn) to {
                onContractChangeSuccess()
            },
            cancelable = false,
            alertState = AlertState.FAILURE
        )
    }

    companion object {
        // userId returned when the user already has access
        private const val HAS_ACCESS = -1

        /**
         * Alpha values used by showLoading and stopLoading.
         */
        private const val OPACITY_40 = 0.4f
        private const val OPACITY_100 = 1f
    }

}
