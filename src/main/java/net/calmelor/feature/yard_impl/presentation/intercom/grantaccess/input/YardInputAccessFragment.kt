/*
 * A bottom sheet where the user enters or edits a subscriber's name and phone number, prefilled
 * from navigation arguments. After injection in onAttach, the views are filled from the arguments,
 * and text listeners keep the add button enabled only while both fields are non-empty; each edit
 * also clears the view model's error. The button or the keyboard's Done action passes the trimmed
 * name and raw phone text to the view model for validation. On success, the result Bundle goes
 * into the previous back stack entry's saved state and the sheet navigates up. Errors from the
 * view model appear under the phone field.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.input

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setVisibility
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardGrantInputBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_common.utils.PhoneTextWatcher
import net.calmelor.library.core_common.utils.formatPhone
import net.calmelor.library.core_common_ui.utils.setupContentHeight

/** Окно ввода номера телефона и имени абонента. */
class YardInputAccessFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The factory is lateinit, but this delegate is lazy, so it is first read in onViewCreated,
     * after onAttach has injected it.
     */
    private val viewModel: YardInputAccessViewModel by viewModels { factory }
    private val binding: FragmentYardGrantInputBinding by viewBinding(FragmentYardGrantInputBinding::bind)
    private val args: YardInputAccessFragmentArgs by navArgs()

    /**
     * Dragging the sheet hides the keyboard and clears focus, so the keyboard does not stay open
     * while the sheet moves.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                hideKeyboard()
                clearFocus()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before any later lifecycle
        // step can reach the view model.
        YardComponentProvider.apply {
            initAndGet(requireActivity().application)
            getComponent().inject(this@YardInputAccessFragment)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent_Resizing)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            net.calmelor.android.feature.yard_impl.R.layout.fragment_yard_grant_input,
            container,
            false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)

        // The callback is added once the dialog is shown and removed again in onDestroyView.
        bottomSheetDialog.setOnShowListener { dialog ->
            val sheet = dialog as BottomSheetDialog

            sheet.setupContentHeight()
            addBottomSheetCallback()
        }

        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setObservers()
    }

    override fun onDestroyView() {
        removeBottomSheetCallback()
        super.onDestroyView()
    }

    private fun initViews() = with(binding) {
        val name = args.name
        val phone = args.phone

        initNameInput(nameInput, name)
        initPhoneInput(phoneInput, phone)

        addUserBtn.setOnClickListener {
            addUser()
        }

        // Focusing the container hides the keyboard.
        grantAccessContainer.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideKeyboard()
        }

        // The prefill is appended before the text listeners are registered, so no listener fires
        // for it; this call sets the initial button state.
        setBtnEnable()
    }

    private fun setObservers() {
        viewModel.errorMessage.observe(viewLifecycleOwner, ::setErrorMessage)
    }

    private fun initNameInput(nameInput: TextInputEditText, name: String) {
        // Appending before registering the listener means the prefilled name does not clear an
        // error or trigger the listener.
        nameInput.append(name)
        nameInput.doOnTextChanged { _: CharSequence?, _: Int, _: Int, _: Int ->
            setBtnEnable()
            viewModel.cleanErrorMessage()
        }
    }

    private fun initPhoneInput(phoneInput: TextInputEditText, phone: String) {
        phoneInput.apply {
            // The prefilled phone is formatted by formatPhone, because PhoneTextWatcher is only
            // attached afterwards.
            append(formatPhone(phone))
            addTextChangedListener(PhoneTextWatcher(this))
            // The listener returns true only for the Done action, so it consumes only that action
            // and lets the others through.
            setOnEditorActionListener { _, id, _ -> onCodeInputDone(id) }
            doOnTextChanged { _, _, _, _ ->
                setBtnEnable()
                viewModel.cleanErrorMessage()
            }
        }
    }

    private fun setBtnEnable() = with(binding) {
        val phone = phone
        val name = name
        // For example, a name of three spaces trims to an empty string, so the button stays
        // disabled even when a phone is entered.
        addUserBtn.isEnabled = phone.isNotEmpty() && name.isNotEmpty()
    }

    private fun addUser() {
        with(viewModel) {
            // The view model calls the lambda with the result Bundle, and only then does the sheet
            // close; trackEvents receives true only when both arguments were empty, that is, when
            // nothing was prefilled.
            validateResult(name, phone) {
                finishWithResult(it)
            }
            trackEvents(
                args.name.isEmpty() && args.phone.isEmpty()
            )
        }
    }

    private fun onCodeInputDone(actionId: Int): Boolean {
        val isDone = actionId == EditorInfo.IME_ACTION_DONE
        if (isDone) {
            hideKeyboard()
            addUser()
        }
        return isDone
    }

    /**
     * The name is trimmed, but the phone is passed as typed, including any formatting added by the
     * watcher.
     */
    private val name: String
        get() = binding.nameInput.text?.trim()?.toString() ?: String.empty()

    private val phone: String
        get() = binding.phoneInput.text?.toString() ?: String.empty()

    /** Добавить обработчик состояния [BottomSheetDialog] */
    private fun addBottomSheetCallback() {
        (dialog as? BottomSheetDialog)?.behavior
            ?.addBottomSheetCallback(bottomSheetCallback)
    }

    /** Удалить обработчик состояния [BottomSheetDialog] */
    private fun removeBottomSheetCallback() {
        (dialog as? BottomSheetDialog)?.behavior
            ?.removeBottomSheetCallback(bottomSheetCallback)
    }

    private fun finishWithResult(result: Bundle) {
        val navController = findNavController()

        // The result is stored before navigateUp so that the previous destination can read it
        // under INPUT_RESULT_KEY; if there is no previous entry, the result is dropped but
        // navigation still happens.
        navController.previousBackStackEntry
            ?.savedStateHandle
            ?.set(INPUT_RESULT_KEY, result)
        navController.navigateUp()
    }

    private fun setErrorMessage(error: String) = with(binding) {
        phoneInputError.apply {
            text = error
            // An empty message hides the error view and a non-empty one shows it.
            setVisibility(text.isNotEmpty())
        }
    }

    companion object {

        const val INPUT_PHONE_KEY = "input_phone"
        const val INPUT_NAME_KEY = "input_name"
        const val INPUT_RESULT_KEY = "input_result"
    }
}
