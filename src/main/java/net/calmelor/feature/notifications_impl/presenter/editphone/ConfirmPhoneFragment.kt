/*
 * Runs the SMS code step of confirming a phone number: the code field's change listener sends a
 * check request to the view model once the typed code is exactly five characters long, pairing it
 * with the phone id from the navigation arguments. The view model's confirmCode LiveData is
 * observed for the view's lifetime, and each state goes to one of three delegates. Loading shows a
 * state dialog. Success logs analytics and shows a dialog whose button pops the back stack. An
 * error with a message shows it under the field, and an error without one shows a no-internet
 * snackbar.
 */
package net.calmelor.feature.notifications_impl.presenter.editphone

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.notifications_impl.R
import net.calmelor.android.feature.notifications_impl.databinding.NotificationsPhoneContainterSmsBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.common.presentation.UIState
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.data.models.CheckCodeRequest
import net.calmelor.feature.notifications_impl.presenter.BaseNotificationsFragment
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar

class ConfirmPhoneFragment : BaseNotificationsFragment(R.layout.notifications_phone_containter_sms) {

    private val viewModel: NotificationConfirmPhoneViewModel by viewModels { factory }
    private val binding: NotificationsPhoneContainterSmsBinding by viewBinding(NotificationsPhoneContainterSmsBinding::bind)
    private val args: ConfirmPhoneFragmentArgs by navArgs()

    companion object {
        // The check below is an equality test, so a request fires each time the length reaches
        // exactly five: typing from 4 to 5 sends one, deleting to 4 and retyping sends another,
        // and a sixth character sends nothing.
        private const val MIN_CODE_LENGTH = 5
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initUi()
    }

    private fun initUi() {
        with(binding) {
            // Every edit first clears the error label and error state, so a failed code stays
            // marked only until the user changes the input.
            confirmCode.setOnCodeChangedListener {
                errorLabel.setGone()
                confirmCode.setErrorState(false)

                val code = confirmCode.text
                if (code.length == MIN_CODE_LENGTH) {
                    // The phone id from the navigation arguments tells the check which phone this
                    // code belongs to.
                    viewModel.confirmPhoneByCode(CheckCodeRequest(code.toString(), args.phoneId))
                }
            }
            confirmCode.requestFocus()
            confirmCode.showKeyboard()
            // Tapping empty space on the root clears focus from the code field.
            root.setOnClickListener { clearFocus() }
            descConfirmCode.text =
                getString(CoreUiR.string.notifications_phone_confirm_start_text, args.phone)
        }
    }

    private fun initObservers() {
        viewModel.confirmCode.observe(viewLifecycleOwner, confirmCodeUiStateObserver)
    }

    /**
     * Null states are skipped. The delegate properties are read only when a state arrives, so
     * declaring them below this observer is fine.
     */
    private val confirmCodeUiStateObserver = Observer<UIState<Unit>?> { state ->
        state ?: return@Observer
        state.handleState(onSuccess = successDelegate, onError = errorDelegate, onLoading = loadingDelegate)
    }

    /**
     * The analytics event is sent before the dialog. The dialog's button pops this fragment off
     * the back stack, returning to the previous screen.
     */
    private val successDelegate: (Unit) -> Unit = {
        viewModel.trackAnalytics(NotificationsAnalyticsEvent.EDITING_PHONE__CONFIRM_SUCCESS)

        showDialog(DialogState.Success(
            subtitle = getString(R.string.notifications_sms_alert_message_sended),
            secondaryButton = DialogStateButton(
                getString(CoreUiR.string.notifications_email_alert_ok_sended),
                true,
                buttonDelegate = {
                    findNavController().popBackStack()
                }
            )
        ))
    }

    /**
     * A null message is taken as a connectivity problem: it shows a snackbar and sends no failure
     * analytics. A non-null message is logged as a confirm failure and shown inline.
     */
    private val errorDelegate: (String?) -> Unit = { message ->
        if (message != null) {
            viewModel.trackAnalytics(NotificationsAnalyticsEvent.EDITING_PHONE__CONFIRM_FAIL)
            showErrorEditEmail(textError = message)
        } else {
            createNoInternetToast()
        }
    }

    /**
     * Each loading state opens a new state dialog through the same helper and tag used for
     * success.
     */
    private val loadingDelegate: () -> Unit = {
        showDialog(DialogState.Loading(
            subtitle = getString(R.string.check_confirm_code_loading)
        ))
    }

    /**
     * Dialogs go through the child fragment manager under a single fixed tag.
     */
    private fun showDialog(state: DialogState) {
        StateDialogFragment
            .instance(state)
            .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    }

    /**
     * Marks the field as an error and shows the message. The code listener resets both on the next
     * edit.
     */
    private fun showErrorEditEmail(textError: String) {
        with(binding) {
            errorLabel.text = textError
            errorLabel.setVisible()
            confirmCode.setErrorState(isError = true)
        }
    }

    private fun createNoInternetToast() {
        showOnTopSnackbar(
            message = getString(R.string.notifications_alert_no_internet_error),
            backgroundTint = ContextCompat.getColor(requireContext(), CoreUiR.color.colorAccent_90),
        )
    }
}
