/*
 * Runs the screen where the user types a verification code and submits it. Each edit is copied
 * into the view model's code and decides whether the send button is enabled. The done key or the
 * button either marks the field as an error or submits the code and shows a dialog for
 * codeAcceptedState. View model events then close the flow, step back one screen, or show a
 * no-internet snackbar. Injection in onAttach must come before the view model is first read,
 * because the lateinit factory builds it.
 */
package net.calmelor.feature.yard_impl.presentation.auth.call.code

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setVisibility
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardAuthCallCodeBinding
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.android.library.core_common_ui.R as CoreUiR

class YardAuthCallCodeFragment : Fragment(R.layout.fragment_yard_auth_call_code) {

    companion object {
        /**
         * Minimum length for both the button's enabled state and the done check; longer input is
         * not rejected.
         */
        private const val REQUIRED_CODE_LENGTH = 4
    }

    @Inject lateinit var factory: ViewModelFactory

    private val viewModel: YardAuthCallCodeViewModel by viewModels { factory }
    private val binding: FragmentYardAuthCallCodeBinding by viewBinding(FragmentYardAuthCallCodeBinding::bind)

    override fun onAttach(context: Context) {
        // The component is initialized first because getComponent reads it on the next line.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setObservers()
    }

/* Layout binding */

    private fun setupViews() = with(binding) {
        yardAuthSendCodeBtn.setOnClickListener {
            onCodeInputDone(yardAuthCallCodeEditText, EditorInfo.IME_ACTION_DONE)
        }

        // Restores the code kept by the view model when the view is recreated.
        yardAuthCallCodeEditText.setText(viewModel.code)
        // The listener returns onCodeInputDone's result, so only the done action is consumed.
        yardAuthCallCodeEditText.setOnEditorActionListener { v, actionId, _ ->
            onCodeInputDone(v, actionId)
        }
        yardAuthCallCodeEditText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.code = text?.toString() ?: String.empty()

                // For example, "123" leaves the button disabled and "1234" enables it.
                yardAuthSendCodeBtn.isEnabled = text != null && text.length >= REQUIRED_CODE_LENGTH

                yardAuthCallCodeEditClear.setVisibility(!text.isNullOrEmpty())

                // Any edit clears the error styling set by a short submission.
                errorCodeVisibility(false)
            }
        })

        yardAuthCallCodeEditClear.setOnClickListener {
            // Setting empty text fires onTextChanged, which resets the stored code, disables the
            // button and hides this clear control.
            yardAuthCallCodeEditText.setText(String.empty())
        }

        yardAuthCodeCallContainer.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                this@YardAuthCallCodeFragment.hideKeyboard()
            }
        }
    }

    private fun setObservers() = viewModel.run {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, not
        // when the fragment is.
        onFinish.observe(viewLifecycleOwner) {
            finishAuth()
        }

        onTryAgain.observe(viewLifecycleOwner) {
            toOrderCall()
        }
        onNoInternet.observe(viewLifecycleOwner) {
            showNoInternetMessage()
        }
    }

/* Navigation */

    private fun toOrderCall() {
        // Pops one entry, returning to the previous destination.
        findNavController().popBackStack()
    }

/* Private logic routines */

    private fun onCodeInputDone(view: TextView, actionId: Int): Boolean {
        // True only for IME_ACTION_DONE; other editor actions return false and are left to the
        // system.
        val callCodeNotAccepted = actionId == EditorInfo.IME_ACTION_DONE

        if (callCodeNotAccepted) {
            hideKeyboard()

            // For example, "12" shows the error and "1234" submits.
            if (view.text.toString().length < REQUIRED_CODE_LENGTH) {
                errorCodeVisibility(true)
            } else {
                sendVerificationCode()
            }
        }

        return callCodeNotAccepted
    }

    private fun sendVerificationCode() {
        viewModel.sendVerificationCode()

        // The dialog cannot be dismissed by the user. Allowing state loss lets it show even after
        // the fragment state has been saved.
        // This screen's child fragment manager (inside run, a bare childFragmentManager was the
        // unattached dialog's own).
        StateDialogFragment.instance(viewModel.codeAcceptedState).run {
            isCancelable = false
            showAllowingStateLoss(this@YardAuthCallCodeFragment.childFragmentManager, "StateDialogFragment")
        }
    }

    /**
     * Applies or clears the error state: the info text's visibility, the text color and the field
     * background all switch together.
     */
    private fun errorCodeVisibility(isError: Boolean) = with(binding) {
        yardAuthCallCodeInfo.setVisibility(isError)

        val textColor = ContextCompat.getColor(
            requireContext(),
            if (isError) CoreUiR.color.colorTextNegative
            else CoreUiR.color.colorTextPrimaryHeadline
        )
        val textBackground = if (isError) {
            CoreUiR.drawable.edt_bkg_selector_error
        } else {
            CoreUiR.drawable.edt_bkg_selector
        }

        yardAuthCallCodeEditText.setTextColor(textColor)
        yardAuthCallCodeEditText.setBackgroundResource(textBackground)
    }

    private fun showNoInternetMessage() {
        showOnTopSnackbar(
            R.string.yard_no_internet,
            ContextCompat.getColor(requireContext(), CoreUiR.color.colorTextNegative)
        )
    }

    private fun finishAuth() {
        // The inclusive pop also removes yardAuthMainFragment; if it is not on the back stack,
        // nothing is popped and the activity finishes instead.
        if (findNavController().popBackStack(R.id.yardAuthMainFragment, true).not()) {
            activity?.finish()
        }
    }
}
