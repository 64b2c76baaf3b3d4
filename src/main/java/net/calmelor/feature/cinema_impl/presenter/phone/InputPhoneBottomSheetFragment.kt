/*
 * A bottom sheet dialog that collects a phone number, checks it as the user types and, on confirm,
 * registers the user and hands a success flag back to the caller as a fragment result. Each text
 * change is formatted and then sent to InputPhoneViewModel.updateState with onlyValidate true.
 * Validation states come back through editDataState and switch the error styling and button
 * colors. Confirm calls updateState with onlyValidate false and a completion that calls
 * registerUser. registerResult then drives the loading view and, on any non-Loading value, posts
 * the result and dismisses.
 */
package net.calmelor.feature.cinema_impl.presenter.phone

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.app.Dialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard

import javax.inject.Inject

import net.calmelor.android.feature.cinema_impl.databinding.FragmentPhoneInputBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.cinema_impl.di.components.CinemaComponentProvider
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.phoneemail.EditData
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailUiState
import net.calmelor.library.core_common.phoneemail.ValidationResult
import net.calmelor.library.core_common.utils.PhoneFormatAltTextWatcher

internal class InputPhoneBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read by the viewModels factory lambda, so it has to be injected in onAttach before viewModel
     * is first accessed.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by viewBinding(FragmentPhoneInputBinding::bind)

    private val viewModel: InputPhoneViewModel by viewModels { factory }

    /**
     * Null states are skipped. Any state other than Validation resets the field styling and greys
     * the button. Only colors change here; the click listener stays attached.
     */
    private val phoneConfirmStatusObserver = Observer<EditingPhoneEmailUiState?> { state ->
        state ?: return@Observer
        if (state is EditingPhoneEmailUiState.Validation) {
            createValidationState(state)
        } else {
            clearError()
            setDisableColorBtn()
        }
    }

    /**
     * A Loading value shows the loading view. Any other value hides it, posts true under
     * PHONE_RESULT_KEY only for Success (false for anything else) and closes the sheet. A parent
     * listening on PHONE_REQUEST_KEY gets exactly one result per close triggered this way.
     */
    private val registerResultObserver = Observer<UIState<Unit>> { result ->
        binding.loadingView.isVisible = result == UIState.Loading
        if (result != UIState.Loading) {
            setFragmentResult(
                PHONE_REQUEST_KEY,
                bundleOf().apply {
                    putBoolean(PHONE_RESULT_KEY, result is UIState.Success<*>)
                }
            )
            dismiss()
        }
    }

    /**
     * Hides the keyboard and drops focus as soon as the user starts dragging the sheet, so the
     * keyboard does not stay up while it moves.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                hideKeyboard()
                clearFocus()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Do nothing
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initAndGet has to run before getComponent, so the component exists when inject is
        // called.
        CinemaComponentProvider.initAndGet(requireActivity().application)
        CinemaComponentProvider
            .getComponent()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the shared bottom sheet style with STYLE_NORMAL.
        setStyle(STYLE_NORMAL, R.style.InputPhoneBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        net.calmelor.android.feature.cinema_impl.R.layout.fragment_phone_input,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObserver()
    }

    /**
     * On show, the sheet opens fully expanded, and skipCollapsed makes a downward drag go straight
     * to hidden. The drag callback is added here, after the dialog and its behavior exist.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { dialogInterface ->
                with((dialogInterface as BottomSheetDialog)) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
                addBottomSheetCallback()
            }
        }

    override fun onDestroyView() {
        // Removed before super so the dialog is still reachable and the callback does not outlive
        // the view.
        removeBottomSheetCallback()
        super.onDestroyView()
    }

    private fun addBottomSheetCallback() {
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(bottomSheetCallback)
    }

    private fun removeBottomSheetCallback() {
        (dialog as? BottomSheetDialog)?.behavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    private fun setupView() {
        // Zeroes the minimum size of the TextInputLayout end icon so it takes only its drawable's
        // size.
        binding.inputPhone.findViewById<ImageView>(com.google.android.material.R.id.text_input_end_icon)
            .apply {
                minimumWidth = 0
                minimumHeight = 0
            }
        // The formatting watcher is registered before the validating one, so it is first in the
        // listener order.
        binding.editPhone.addTextChangedListener(PhoneFormatAltTextWatcher(binding.editPhone))
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // While typing, each change is only validated, with onlyValidate set to true and
                // an empty completion. If the fragment is detached, the error text falls back to
                // an empty string.
                viewModel.updateState(
                    EditData.Phone(
                        text.toString()
                    ),
                    onlyValidate = true,
                    context?.getString(R.string.notifications_phone_toast_text_invalid)
                        ?: String.empty()
                ) {
                    // do nothing
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int, after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // no-op
            }
        })
        // Focuses the field when the sheet opens.
        binding.editPhone.requestFocus()
        binding.phoneConfirm.setOnClickListener { onPressedConfirmPhone() }
        // The button starts grey until a Validation state with Success arrives.
        setDisableColorBtn()
    }

    private fun setupObserver() {
        // Tied to viewLifecycleOwner, so the observers stop with the view and never touch binding
        // after onDestroyView.
        viewModel.editDataState.observe(viewLifecycleOwner, phoneConfirmStatusObserver)
        viewModel.registerResult.observe(viewLifecycleOwner, registerResultObserver)
    }

    private fun setDisableColorBtn() {
        binding.phoneConfirm.setTextColor(requireContext().getColor(R.color.colorTextTertiary))
        binding.phoneConfirm.setBackgroundColor(requireContext().getColor(R.color.colorIconsSecondary))
    }

    private fun setEnableColorBtn() {
        binding.phoneConfirm.setTextColor(requireContext().getColor(R.color.white))
        binding.phoneConfirm.setBackgroundColor(requireContext().getColor(R.color.colorBrandBlue))
    }

    /**
     * Success clears the error and colors the button brand blue. Error greys the button and shows
     * the message carried in the result.
     */
    private fun createValidationState(state: EditingPhoneEmailUiState.Validation) {
        when (state.validationResult) {
            is ValidationResult.Success -> {
                clearError()
                setEnableColorBtn()
            }

            is ValidationResult.Error -> {
                setDisableColorBtn()
                showErrorEdit(state.validationResult.errorMessage)
            }
        }
    }

    private fun showErrorEdit(textError: String) {
        // Sets the message on the TextInputLayout and switches the field's text color and
        // background to the error variants; clearError restores the defaults.
        binding.inputPhone.error = textError
        binding.editPhone.setTextColor(requireContext().getColor(R.color.colorAccent))
        binding.editPhone.setBackgroundResource(R.drawable.edt_bkd_selector_error_state)
    }

    private fun clearError() {
        // Setting an empty error string removes the shown message.
        binding.inputPhone.error = String.empty()
        binding.editPhone.setTextColor(requireContext().getColor(R.color.colorTextPrimaryHeadline))
        binding.editPhone.setBackgroundResource(R.drawable.edt_bkg_default)
    }

    private fun onPressedConfirmPhone() {
        // The text is read once and reused, so the number passed to registerUser is the same one
        // that was validated.
        val reloadPhone = binding.editPhone.text.toString()
        // Full validation with onlyValidate false. The completion, which the view model decides
        // whether to invoke, is the only path to registerUser.
        viewModel.updateState(
            EditData.Phone(
                reloadPhone
            ),
            onlyValidate = false,
            context?.getString(R.string.notifications_phone_toast_text_invalid)
                ?: String.empty()
        ) {
            viewModel.registerUser(reloadPhone)
        }
        // Runs on every press, whatever the validation outcome.
        viewModel.trackButtonClick()
    }

    internal companion object {

        /**
         * Key pair the caller uses to receive the boolean result from registerResultObserver.
         */
        const val PHONE_REQUEST_KEY = "phone request key"
        const val PHONE_RESULT_KEY = "phone result key"

        /**
         * Creates the sheet with no arguments; everything it needs comes from injection and user
         * input.
         */
        internal fun getInstance(): InputPhoneBottomSheetFragment {
            return InputPhoneBottomSheetFragment()
        }
    }

}
