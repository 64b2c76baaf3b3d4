/*
 * Runs an email edit screen: it fills an input from the navigation arguments, sends each text
 * change and each save click to EditEmailViewModel, and shows the view model's editDataState
 * through button colors, field error styling, a top snackbar or a StateDialogFragment. Every state
 * reaches the screen through one observer, which picks a branch by the sealed
 * EditingPhoneEmailUiState type. Each dialog button with a handler pops the back stack to leave
 * the screen. onViewCreated fills the field before the text and focus listeners are attached, so
 * the prefilled email does not start validation.
 */
package net.calmelor.feature.notifications_impl.presenter.editemail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.empty
import net.calmelor.android.feature.notifications_impl.R
import net.calmelor.android.feature.notifications_impl.databinding.NotificationsEmailFragmentBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.presenter.BaseNotificationsFragment
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.phoneemail.EditData
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailUiState
import net.calmelor.library.core_common.phoneemail.ValidationResult
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar

class EditEmailFragment : BaseNotificationsFragment(R.layout.notifications_email_fragment) {

    /**
     * Built by the fragment's factory and scoped to this fragment, so the same instance survives
     * view recreation while the fragment lives.
     */
    private val viewModel: EditEmailViewModel by viewModels { factory }

    private val binding by viewBinding(NotificationsEmailFragmentBinding::bind)

    private val args: EditEmailFragmentArgs by navArgs()

    /**
     * A null state is skipped. Every other value picks exactly one branch, and Validating resets
     * the field styling and grays the save button before a result arrives.
     */
    private val emailConfirmStatusObserver = Observer<EditingPhoneEmailUiState?>() {
        it ?: return@Observer
        when (it) {
            EditingPhoneEmailUiState.Success -> {
                onSuccessConfirmEmail()
            }
            is EditingPhoneEmailUiState.DialogStateMessage -> {
                createDialogState(it)
            }
            is EditingPhoneEmailUiState.ToastMessage -> {
                createToast(it)
            }
            is EditingPhoneEmailUiState.Validation -> {
                createValidationState(it)
            }
            is EditingPhoneEmailUiState.Validating -> {
                cleanError()
                setDisableColorBtn()
            }
        }
    }

    /**
     * The confirmation message quotes the field's current text, not the value that was sent.
     * Pressing OK dismisses the dialog and pops back to the previous screen.
     */
    private fun onSuccessConfirmEmail() {
        viewModel.trackAnalytics(NotificationsAnalyticsEvent.EDITING_EMAIL__SEND_CONFIRM)
        val title =
            getString(CoreUiR.string.notifications_email_alert_title_sended)
        val message =
            getString(CoreUiR.string.notifications_email_alert_message_sended, binding.editEmail.text.toString())
        val okText =
            getString(CoreUiR.string.notifications_email_alert_ok_sended)
        StateDialogFragment.instance(
            state = DialogState.Success(
                title = title,
                subtitle = message,
                primaryButton = DialogStateButton(
                    buttonText = okText,
                    requiredDismiss = true,
                    buttonDelegate = {
                        returnToSetting()
                    }
                )
            )
        ).showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    }

    /**
     * Maps each dialog message to a DialogState. Every variant except Loading gets a button that
     * dismisses the dialog and pops the back stack. KnownError carries a ready message string,
     * while UnknownError carries a string resource id that is resolved here.
     */
    private fun createDialogState(dialog: EditingPhoneEmailUiState.DialogStateMessage) {
        val state = when (dialog) {
            EditingPhoneEmailUiState.DialogStateMessage.AlreadyConfirmed -> {
                viewModel.trackAnalytics(NotificationsAnalyticsEvent.EDITING_EMAIL__ALREADY_CONFIRM)
                val text = getString(CoreUiR.string.notifications_email_toast_text_already_confirmed, binding.editEmail.text.toString())
                val okText =
                    getString(CoreUiR.string.notifications_email_alert_confirm_sended)
                DialogState.Warning(
                    subtitle = text,
                    primaryButton = DialogStateButton(
                        buttonText = okText,
                        requiredDismiss = true,
                        buttonDelegate = {
                            returnToSetting()
                        }
                    )
                )
            }
            is EditingPhoneEmailUiState.DialogStateMessage.KnownError -> {
                val title =
                    getString(R.string.notification_alert_error_title)
                val errorMessage = dialog.errorMessage
                val okText =
                    getString(CoreUiR.string.notifications_email_alert_ok_sended)
                DialogState.Failure(
                    title = title,
                    subtitle = errorMessage,
                    primaryButton = DialogStateButton(
                        buttonText = okText,
                        requiredDismiss = true,
                        buttonDelegate = {
                            returnToSetting()
                        }
                    )
                )
            }
            EditingPhoneEmailUiState.DialogStateMessage.Loading -> {
                val text =
                    getString(CoreUiR.string.notifications_email_alert_message_loading)
                DialogState.Loading(subtitle = text)
            }
            is EditingPhoneEmailUiState.DialogStateMessage.UnknownError -> {
                val title =
                    getString(CoreUiR.string.error_state_unknown_title)
                val message = getString(dialog.errorMessageId)
                val okText =
                    getString(CoreUiR.string.notifications_email_alert_confirm_sended)
                DialogState.Warning(
                    title = title,
                    subtitle = message,
                    primaryButton = DialogStateButton(
                        buttonText = okText,
                        requiredDismiss = true,
                        buttonDelegate = {
                            returnToSetting()
                        }
                    )
                )
            }
        }

        // Each dialog is shown under the same tag in the child fragment manager, and
        // showAllowingStateLoss lets it appear even after state has been saved.
        StateDialogFragment.instance(state).showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    }

    /**
     * errorMessage is a string resource id here, resolved by getString before it is shown.
     */
    private fun createToast(toast: EditingPhoneEmailUiState.ToastMessage) {
        showOnTopSnackbar(
            message = getString(toast.errorMessage),
            backgroundTint = ContextCompat.getColor(requireContext(), CoreUiR.color.colorAccent_90)
        )
    }

    /**
     * Error grays the button and shows the message on the input. Success only restores the button
     * colors, because the error styling was already cleared when the Validating state arrived.
     */
    private fun createValidationState(state: EditingPhoneEmailUiState.Validation) {
        when (state.validationResult) {
            is ValidationResult.Error -> {
                setDisableColorBtn()
                showErrorEditEmail(state.validationResult.errorMessage)
            }
            is ValidationResult.Success -> setEnableColorBtn()
        }
    }

    /**
     * setupUi runs before initListeners, so the setText and requestFocus in setupInput fire
     * neither the text watcher nor the focus listener. The observer is registered first, so a
     * state the LiveData already holds is drawn as soon as the view starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        setupUi()
        initListeners()
    }

    private fun initObservers() {
        viewModel.editDataState.observe(viewLifecycleOwner, emailConfirmStatusObserver)
    }

    private fun initListeners() {
        binding.editEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every keystroke sends the whole current text with true. Typing "a@b" sends three
            // calls: "a", "a@" and "a@b". If the fragment is detached, the invalid-email text
            // falls back to an empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val email = EditData.Email(s.toString())
                viewModel.updateState(email, true, context?.getString(CoreUiR.string.notifications_email_toast_text_invalid) ?: String.empty()) {
                    // lifecycleScope belongs to the fragment, not its view, so this work can
                    // outlive the view but not the fragment.
                    viewModel.sendNewData(email, lifecycleScope)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.saveEmail.setOnClickListener { onPressedSaveEmail() }
        // Gaining focus empties the field. When the field already holds an email, that setText
        // fires onTextChanged with an empty string.
        binding.editEmail.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.editEmail.setText(String.empty())
                }
            }

        // A tap outside the input calls the clearFocus extension on the fragment.
        binding.root.setOnClickListener{
            this.clearFocus()
        }
    }

    private fun setupUi() {
        // Sets the end icon's minimum width and height to zero, so the theme minimum does not
        // force its size.
        binding.inputEmail.findViewById<ImageView>(com.google.android.material.R.id.text_input_end_icon).apply {
            minimumWidth = 0
            minimumHeight = 0
        }

        setupInput()
    }

    /**
     * With a non-empty argument the method stops after filling the field, leaving the button
     * colors as they are. With an empty one it grays the button, focuses the field and opens the
     * keyboard.
     */
    private fun setupInput() {
        binding.editEmail.setText(args.email)
        if (!binding.editEmail.text.isNullOrEmpty()) return
        setDisableColorBtn()
        binding.editEmail.requestFocus()
        binding.editEmail.showKeyboard()
    }

    /**
     * Same path as typing, but with false and the field's text read at click time. Clicks are
     * handled even while the button is grayed, because only its colors change.
     */
    private fun onPressedSaveEmail() {
        viewModel.trackAnalytics(NotificationsAnalyticsEvent.EDITING_EMAIL__SAVE_CLICK)
        val email = EditData.Email(binding.editEmail.text.toString())
        viewModel.updateState(email, false, context?.getString(CoreUiR.string.notifications_email_toast_text_invalid) ?: String.empty()) {
            viewModel.sendNewData(email, lifecycleScope)
        }
    }

    /**
     * popBackStack returns whether an entry was popped. The dialog handlers here ignore that
     * result.
     */
    private fun returnToSetting(): Boolean {
        return findNavController().popBackStack()
    }

    /**
     * Changes only the colors and never calls setEnabled, so the button still receives clicks.
     */
    private fun setDisableColorBtn() {
        binding.saveEmail.apply {
            setTextColor(requireContext().getColor(CoreUiR.color.colorTextTertiary))
            setBackgroundColor(requireContext().getColor(CoreUiR.color.colorIconsSecondary))
        }
    }

    private fun setEnableColorBtn() {
        binding.saveEmail.apply {
            setTextColor(requireContext().getColor(CoreUiR.color.white))
            setBackgroundColor(requireContext().getColor(CoreUiR.color.colorBrandBlue))
        }
    }

    /**
     * The error text goes on the TextInputLayout. The text color and the error background go on
     * the EditText inside it.
     */
    private fun showErrorEditEmail(textError: String) {
        binding.inputEmail.error = textError
        binding.editEmail.apply {
            setTextColor(
                requireContext().getColor(CoreUiR.color.colorAccent)
            )
            setBackgroundResource(CoreUiR.drawable.edt_bkd_selector_error_state)
        }
    }

    /**
     * Sets the error to an empty string rather than null, and restores the default text color and
     * background.
     */
    private fun cleanError() {
        binding.inputEmail.error = String.empty()
        binding.editEmail.apply {
            setTextColor(
                requireContext().getColor(CoreUiR.color.colorTextPrimaryHeadline)
            )
            setBackgroundResource(CoreUiR.drawable.edt_bkg_default)
        }
    }
}
