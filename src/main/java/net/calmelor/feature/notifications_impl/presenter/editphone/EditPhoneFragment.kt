/*
 * Lets the user edit a notification phone number and hands it to the view model for validation and
 * sending. Text edits and the confirm button both call viewModel.updateState with an
 * EditData.Phone, passing sendNewData as the follow-up action. The view model publishes
 * EditingPhoneEmailUiState values through editDataState, and phoneConfirmStatusObserver turns them
 * into button colours, field errors, snackbars, state dialogs or navigation. Setup runs in a fixed
 * order: the observer is registered, then the field is filled from the navigation argument, and
 * only then are the text and focus listeners attached, so the initial number triggers neither
 * formatting nor validation.
 */
package net.calmelor.feature.notifications_impl.presenter.editphone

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
import net.calmelor.android.feature.notifications_impl.databinding.NotificationsPhoneContainterPhoneBinding
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.presenter.BaseNotificationsFragment
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.phoneemail.EditData
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailUiState
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailUiState.Success
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailUiState.ToastMessage
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailUiState.Validating
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailUiState.Validation
import net.calmelor.library.core_common.phoneemail.ValidationResult
import net.calmelor.library.core_common.utils.PhoneFormatAltTextWatcher
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar

class EditPhoneFragment : BaseNotificationsFragment(R.layout.notifications_phone_containter_phone) {

    /**
     * Scoped to this fragment and built through factory, so it survives view recreation while the
     * fragment lives.
     */
    private val viewModel: EditPhoneViewModel by viewModels { factory }

    /**
     * Bound to the fragment's view, so it may only be touched between onViewCreated and view
     * destruction.
     */
    private val binding: NotificationsPhoneContainterPhoneBinding by viewBinding(
        NotificationsPhoneContainterPhoneBinding::bind
    )

    /**
     * Supplies the starting phone number that setupInput writes into the field.
     */
    private val args: EditPhoneFragmentArgs by navArgs()

    /**
     * Single entry point for every UI state; a null value is skipped and each non-null state is
     * handled by exactly one branch.
     */
    private val phoneConfirmStatusObserver = Observer<EditingPhoneEmailUiState?> { state ->

        if (state == null) {

            return@Observer
        }

        when (state) {

            Success -> onSuccessSaveNewPhone()

            is EditingPhoneEmailUiState.DialogStateMessage -> createDialogState(dialog = state)

            is ToastMessage -> createToast(toast = state)

            is Validation -> createValidationState(state = state)

            // While the view model is still checking, the old error is removed and the button is
            // greyed until a Validation result arrives.
            Validating -> {

                clearError()

                setDisableColorBtn()
            }
        }
    }

    /**
     * Maps each dialog message to a DialogState and shows it in a new StateDialogFragment; the
     * button delegates run back in this fragment, so they may navigate away or refocus the field.
     */
    private fun createDialogState(dialog: EditingPhoneEmailUiState.DialogStateMessage) {

        val dialogState = when (dialog) {

            EditingPhoneEmailUiState.DialogStateMessage.AlreadyConfirmed -> {

                viewModel.trackAnalytics(NotificationsAnalyticsEvent.EDITING_PHONE__ALREADY_CONFIRM)

                // The subtitle embeds the number currently in the field, which may already be
                // reformatted by the phone watcher.
                val primaryText = getString(
                    net.calmelor.android.library.core_common_ui.R.string.notifications_phone_toast_text_already_confirmed,
                    binding.editPhone.text.toString()
                )

                val secondaryActionButton = DialogStateButton(
                    getString(net.calmelor.android.library.core_common_ui.R.string.notifications_email_alert_confirm_sended),
                    requiredDismiss = true,
                    buttonDelegate = { returnToSetting() }
                )

                DialogState.Warning(
                    subtitle = primaryText,
                    secondaryButton = secondaryActionButton
                )
            }

            is EditingPhoneEmailUiState.DialogStateMessage.KnownError.DefaultError -> {

                val titleResId = getString(R.string.notification_alert_error_title)
                // The subtitle is the message carried by the state itself, unlike UnknownError,
                // which resolves errorMessageId as a resource.
                val subtitleResId = dialog.errorMessage

                // Refocusing lets the user retype; if the field did not already have focus, its
                // focus listener also empties it.
                val primaryActionBtn = DialogStateButton(
                    getString(R.string.notification_dialog_state_warning_primary_text),
                    requiredDismiss = true,
                    buttonDelegate = {

                        binding.editPhone.requestFocus()
                    }
                )

                val secondaryActionBtn = DialogStateButton(
                    getString(R.string.notification_alert_secondary_text),
                    requiredDismiss = true,
                    buttonDelegate = { returnToSetting() }
                )

                DialogState.Failure(
                    titleResId,
                    subtitleResId,
                    primaryButton = primaryActionBtn,
                    secondaryButton = secondaryActionBtn
                )
            }

            is EditingPhoneEmailUiState.DialogStateMessage.KnownError.ToManyRequestError -> {

                viewModel.trackAnalytics(NotificationsAnalyticsEvent.EDITING_PHONE__TIMEOUT)

                val titleResId = getString(R.string.notification_alert_error_title)
                val subtitleResId = getString(R.string.check_confirm_push_sms_timeout)

                // Too many requests: the primary button goes to the confirm-code screen with the
                // current number, while the secondary one only dismisses the dialog.
                val primaryActionBtn = DialogStateButton(
                    getString(R.string.notification_dialog_state_fail_enter_code),
                    requiredDismiss = true,
                    buttonDelegate = { navigateToConfirmCode() }
                )

                val secondaryActionBtn = DialogStateButton(
                    getString(R.string.notifications_alert_edit_ok),
                    requiredDismiss = true,
                    buttonDelegate = { }
                )

                DialogState.Failure(
                    titleResId,
                    subtitleResId,
                    primaryButton = primaryActionBtn,
                    secondaryButton = secondaryActionBtn
                )
            }

            // Loading shows a dialog with no buttons.
            EditingPhoneEmailUiState.DialogStateMessage.Loading -> {

                DialogState.Loading()
            }

            is EditingPhoneEmailUiState.DialogStateMessage.UnknownError -> {

                val titleResId = getString(net.calmelor.android.library.core_common_ui.R.string.error_state_unknown_title)
                val subtitleResId = getString(dialog.errorMessageId)

                val secondaryActionBtn = DialogStateButton(
                    getString(net.calmelor.android.library.core_common_ui.R.string.notifications_email_alert_confirm_sended),
                    requiredDismiss = true,
                    buttonDelegate = { returnToSetting() }
                )

                DialogState.Warning(
                    titleResId,
                    subtitleResId,
                    secondaryButton = secondaryActionBtn
                )
            }
        }

        val dialogFragment = StateDialogFragment.instance(dialogState)

        // Attached to the child fragment manager so the dialog belongs to this fragment.
        dialogFragment.showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    }

    /**
     * Resolves the message resource from the state and shows it in an accent-tinted snackbar at
     * the top of the screen.
     */
    private fun createToast(toast: ToastMessage) {

        val textError = getString(toast.errorMessage)

        showOnTopSnackbar(
            message = textError,
            backgroundTint = ContextCompat.getColor(
                requireContext(),
                net.calmelor.android.library.core_common_ui.R.color.colorAccent_90
            )
        )
    }

    /**
     * A successful check enables the button colours; an error greys the button and marks the input
     * with the returned message.
     */
    private fun createValidationState(state: Validation) {

        when (val validationRes = state.validationResult) {

            is ValidationResult.Success -> setEnableColorBtn()

            is ValidationResult.Error -> {

                setDisableColorBtn()

                showErrorEdit(textError = validationRes.errorMessage)
            }
        }
    }

    /**
     * initObservers must run before initUi, so states emitted while the screen is being set up are
     * not missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        initObservers()

        initUi()

        initListeners()
    }

    private fun initListeners() = with(receiver = binding) {

        // Added first, so on every edit it is called before the validating watcher below.
        editPhone.addTextChangedListener(PhoneFormatAltTextWatcher(editPhone))

        editPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                // Every change, including one from clearing the field on focus, builds a new Phone
                // value and asks only for validation.
                val phone = EditData.Phone(s.toString())

                viewModel.updateState(
                    data = phone,
                    onlyValidate = true,
                    errorMessage = context?.getString(net.calmelor.android.library.core_common_ui.R.string.notifications_phone_toast_text_invalid)
                        ?: String.empty()
                ) {

                    viewModel.sendNewData(phone, lifecycleScope)
                }
            }
        })

        phoneConfirm.setOnClickListener {

            onPressedConfirmPhone()
        }

        // Gaining focus empties the field, and that change runs validation on an empty number.
        editPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {

                editPhone.setText(String.empty())
            }
        }

        // A tap on the background removes focus from the input.
        root.setOnClickListener {

            clearFocus()
        }
    }

    /**
     * A confirm tap tracks the click, then submits the number as shown with onlyValidate false, so
     * the view model may go on to sendNewData.
     */
    private fun onPressedConfirmPhone() {

        viewModel.trackAnalytics(NotificationsAnalyticsEvent.EDITING_PHONE__CONFIRM_CLICK)

        val phoneNumber = binding.editPhone.text.toString()

        val phoneState = EditData.Phone(phoneNumber)

        viewModel.updateState(
            data = phoneState,
            onlyValidate = false,
            errorMessage = context?.getString(net.calmelor.android.library.core_common_ui.R.string.notifications_phone_toast_text_invalid)
                ?: String.empty()
        ) {

            viewModel.sendNewData(phoneState, lifecycleScope)
        }
    }

    private fun initUi() {

        // Zeroes the minimum size of the Material end icon so it takes no more room than its own
        // drawable.
        binding.inputPhone.findViewById<ImageView>(com.google.android.material.R.id.text_input_end_icon).apply {

            minimumWidth = 0

            minimumHeight = 0
        }

        setupInput()
    }

    private fun setupInput() {

        with(binding) {

            editPhone.setText(args.phone)

            // A null text counts as empty, because null != false is true.
            if (editPhone.text?.isEmpty() != false) {

                setDisableColorBtn()

                editPhone.requestFocus()

                editPhone.showKeyboard()
            }
        }
    }

    private fun initObservers() {

        // Tied to viewLifecycleOwner so observation stops with the view; a recreated view receives
        // the latest state again when it starts observing.
        viewModel.editDataState.observe(viewLifecycleOwner, phoneConfirmStatusObserver)
    }

    private fun clearError() {

        // Restores the default text colour and background that showErrorEdit replaced.
        binding.inputPhone.error = String.empty()

        binding.editPhone.setTextColor(requireContext().getColor(net.calmelor.android.library.core_common_ui.R.color.colorTextPrimaryHeadline))

        binding.editPhone.setBackgroundResource(net.calmelor.android.library.core_common_ui.R.drawable.edt_bkg_default)
    }

    /**
     * Only colours change; the button's enabled flag is untouched, so taps still reach
     * onPressedConfirmPhone.
     */
    private fun setDisableColorBtn() {

        binding.phoneConfirm.apply {

            setTextColor(requireContext().getColor(net.calmelor.android.library.core_common_ui.R.color.colorTextTertiary))

            setBackgroundColor(requireContext().getColor(net.calmelor.android.library.core_common_ui.R.color.colorIconsSecondary))
        }
    }

    private fun setEnableColorBtn() {

        binding.phoneConfirm.apply {

            setTextColor(requireContext().getColor(net.calmelor.android.library.core_common_ui.R.color.white))

            setBackgroundColor(
                requireContext().getColor(net.calmelor.android.library.core_common_ui.R.color.colorBrandBlue)
            )
        }
    }

    /**
     * Puts the message on the input layout and switches the field to accent text on the error
     * background.
     */
    private fun showErrorEdit(textError: String?) = with(receiver = binding) {

        inputPhone.error = textError

        editPhone.setTextColor(requireContext().getColor(net.calmelor.android.library.core_common_ui.R.color.colorAccent))

        editPhone.setBackgroundResource(net.calmelor.android.library.core_common_ui.R.drawable.edt_bkd_selector_error_state)
    }

    /**
     * Returns to the previous screen by popping the back stack.
     */
    private fun returnToSetting() = findNavController().popBackStack()

    /**
     * A successful save is tracked and then leads straight to code entry.
     */
    private fun onSuccessSaveNewPhone() {

        viewModel.trackAnalytics(NotificationsAnalyticsEvent.EDITING_PHONE__CONFIRM_CHECK)
        navigateToConfirmCode()
    }

    private fun navigateToConfirmCode() {

        // Passes the field text as displayed, formatting included, together with the id that the
        // view model holds in confirmPhoneEmailId.
        val directions = EditPhoneFragmentDirections.toConfirmPhone(
            phone = binding.editPhone.text.toString(),
            phoneId = viewModel.confirmPhoneEmailId
        )

        findNavController().navigate(directions)
    }
}
