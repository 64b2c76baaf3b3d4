/*
 * Runs the access-code confirmation screen: digits typed into the code input are sent to the view
 * model once four are entered, and its confirmResult states drive loading, error and success UI.
 * Success opens a non-cancelable alert whose two buttons either request a contract change for the
 * user and go home, or just go home. A separate contract-change listener registered with the view
 * model sends success home and errors to a failure alert. Analytics events are tracked for screen
 * view, back press, failed code, alert view and alert button clicks, all carrying the resolved
 * user id.
 */
package net.calmelor.feature.profile_impl.presenter.confirm_access_code

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.FragmentConfirmAccessCodeBinding
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.personalization_api.data.ContractChangeState
import net.calmelor.feature.profile_impl.data.analytics.GetAccessEvents
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.data.analytics.ScreenEvent
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage

class ConfirmAccessCodeFragment : BaseProfileFragment(
    R.layout.fragment_confirm_access_code
) {
    override val screenName: ScreenEvent? = null
    override val titleResId: Int? = null

    private val binding by viewBinding(FragmentConfirmAccessCodeBinding::bind)
    private val viewModel by viewModels<ConfirmAccessCodeViewModel> { viewModelFactory }

    private val args by navArgs<ConfirmAccessCodeFragmentArgs>()

    // Falls back to the session user when the argument is missing or not a number
    private val userId: Int get() = args.userId?.toIntOrNull() ?: userSessionFeatureApi.userSessionInfo().userId.toInt()

    /**
     * Removing itself before redispatching lets the activity's dispatcher fall through to the next
     * handler; without remove() the same callback would catch the redispatched press again.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.trackAnalyticsEvent(GetAccessEvents.PROFILE_ACCESS_CONFIRM_BACK_CLICK)
            remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate rather than onViewCreated, so it fires once per fragment instance
        // even if the view is later recreated.
        viewModel.trackAnalyticsEvent(
            GetAccessEvents.PROFILE_ACCESS_CONFIRM_SCREEN_VIEW,
            bundleOf(Params.ACCESS_USER_ID.value to userId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViews()
        setObservers()
        setBackPressCallback()
        showInstruction()
    }

    private fun setViews() = with(binding) {
        codeInput.setOnCodeChangedListener {
            // Each edit first clears any previous error, so the red state from a wrong code
            // disappears as soon as the user types again.
            val code = codeInput.text.toString()
            errorLabel.setGone()
            codeInput.setErrorState(false)

            // Only a full-length entry is submitted; for example "1234" is sent as the integer
            // 1234, while three digits send nothing.
            if (code.length == CODE_LENGTH) {
                viewModel.sendConfirmByCode(userId, code.toInt())
            }
        }

        codeInput.requestFocus()

        // Focus is requested first so the keyboard opens for the code input.
        SoftwareKeyboardControllerCompat(codeInput).show()
    }

    private fun setObservers() = with(viewModel) {
        // A null value maps to hideLoading in onConfirmResult, restoring the normal input state.
        confirmResult.observe(viewLifecycleOwner, ::onConfirmResult)
        onNoInternet.observe(viewLifecycleOwner) {
            this@ConfirmAccessCodeFragment.showOnTopSnackbarRed(
                net.calmelor.android.library.core_common_ui.R.string.default_no_internet_message
            )
        }

        viewModel.setOnContractChangeListener(onContractChange)
    }

    private fun setBackPressCallback() {
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed and
        // added again with a new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )
    }

    private fun onConfirmResult(result: UIState<Unit>?) = when (result) {
        is UIState.Failure -> onFailureConfirm(result.error)
        UIState.Loading -> showLoading()
        is UIState.Success -> onSuccessConfirm()
        null -> hideLoading()
    }

    private fun onSuccessConfirm() {
        // One bundle serves the alert-view event and both button events; each button adds
        // TYPE_BUTTON to it after the alert-view event has already been tracked.
        val params = bundleOf(
            Params.ACCESS_USER_ID.value to userId,
            Params.TYPE_ALERT.value to Params.GOT_ACCESS.value
        )

        hideLoading()

        // With cancelable false the alert can only be closed through one of its buttons, each of
        // which ends by navigating to the home section.
        showStateAlert(
            title = getString(R.string.profile_confirm_access_code_success_alert_title),
            subtitle = getString(R.string.profile_confirm_access_code_success_alert_subtitle),
            positiveAction = getString(R.string.profile_confirm_access_code_success_alert_pos_btn) to {
                with(viewModel) {
                    params.putString(Params.TYPE_BUTTON.value, Params.SWITCH.value)
                    trackAnalyticsEvent(GetAccessEvents.PROFILE_ACCESS_CONFIRM_ALERT_BUTTON_CLICK, params)
                    // The contract change is requested and then navigation happens right away,
                    // without waiting for the listener registered in setObservers.
                    changeContract(userId)
                    onContractChangeSuccess()
                }
            },
            negativeAction = getString(R.string.profile_confirm_access_code_success_alert_neg_btn) to {
                with(viewModel) {
                    params.putString(Params.TYPE_BUTTON.value, Params.LATER.value)
                    trackAnalyticsEvent(GetAccessEvents.PROFILE_ACCESS_CONFIRM_ALERT_BUTTON_CLICK, params)
                    onContractChangeSuccess()
                }
            },
            cancelable = false,
            alertState = AlertState.SUCCESS
        )

        viewModel.trackAnalyticsEvent(GetAccessEvents.PROFILE_ACCESS_CONFIRM_ALERT_VIEW, params)
    }

    private fun onFailureConfirm(msg: String?) = with(binding) {
        hideLoading()

        codeInput.setErrorState(true)

        errorLabel.setVisible()
        // Falls back to the screen's own error text when the failure carries no message.
        errorLabel.text = msg ?: getString(R.string.profile_confirm_access_code_error)

        viewModel.trackAnalyticsEvent(
            GetAccessEvents.PROFILE_ACCESS_CONFIRM_CODE_FAIL,
            bundleOf(Params.ACCESS_USER_ID.value to userId)
        )
    }

    private fun showLoading() = with(binding) {
        // Hiding the keyboard and the input together keeps further edits from firing the change
        // listener while a request is in progress.
        this@ConfirmAccessCodeFragment.hideKeyboard()

        title.alpha = OPACITY_40
        subtitle.alpha = OPACITY_40

        codeInput.setGone()
        codeInput.clearFocus()

        progressBar.setVisible()
    }

    private fun hideLoading() = with(binding) {
        title.alpha = OPACITY_100
        subtitle.alpha = OPACITY_100

        codeInput.setVisible()

        progressBar.setGone()
    }

    /**
     * Used by the "later" button, the switch button, a successful contract change and the error
     * alert's button; each of them resets navigation to the home root page.
     */
    private fun onContractChangeSuccess() {
        SectionNavigator.toRootSection(requireActivity(), RootPage.HOME)
    }

    private fun onContractChangeError() {
        showStateAlert(
            title = getString(R.string.profile_request_access_by_login_error_alert_title),
            positiveAction = getString(R.string.profile_request_access_by_login_error_alert_pos_btn) to ::onContractChangeSuccess,
            cancelable = false,
            alertState = AlertState.FAILURE
        )
    }

    /**
     * An error shows the alert.
     */
    private val onContractChange: (ContractChangeState) -> Unit = { contractChangeState ->
        contractChangeState.handleState(
            onSuccess = ::onContractChangeSuccess,
            onError = ::onContractChangeError
        )
    }

    /**
     * Builds the description from four string resources: the first and third are bold, the second
     * and fourth plain, with a space before the fourth.
     */
    private fun showInstruction() {
        val text = SpannableStringBuilder()

        // start is read before each append, so the bold span covers only the piece just added; if
        // the first piece is 10 characters, the span runs from 0 to 10.
        var start = text.length
        text.append(getString(R.string.profile_request_access_by_code_instruction_descr_1))
        // With SPAN_INCLUSIVE_EXCLUSIVE the end is exclusive, so the second piece appended at
        // position 10 stays regular weight instead of extending the bold span.
        text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        text.append(getString(R.string.profile_request_access_by_code_instruction_descr_2))

        start = text.length
        text.append(getString(R.string.profile_request_access_by_code_instruction_descr_3))
        text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        text.append(" ").append(getString(R.string.profile_request_access_by_code_instruction_descr_4))

        binding.instruction.title = SpannedString.valueOf(getString(R.string.profile_request_access_by_code_instruction_title))
        binding.instruction.descr = SpannedString.valueOf(text)
        // Tapping the instruction block shows the copy-confirmation snackbar at the top of the
        // screen.
        binding.instruction.onClick = {
            this@ConfirmAccessCodeFragment.showOnTopSnackbar(R.string.profile_request_access_by_code_copy_message)
        }
    }

    companion object {
        /**
         * Matches the number of digits the code input must hold before a confirmation request is
         * sent.
         */
        private const val CODE_LENGTH = 4

        /**
         * Title and subtitle are dimmed to this alpha while loading and set back to full opacity
         * by hideLoading.
         */
        private const val OPACITY_40 = 0.4f
        private const val OPACITY_100 = 1f
    }
}
