/*
 * Shows a bottom sheet that displays a phone number and offers two buttons that navigate onward
 * with that number. The number arrives as a navigation argument, is formatted by formatPhoneAlt
 * into authDescDialog in onViewCreated, and the click listeners are wired there as well.
 * onCreateDialog attaches a sheet callback that clears focus on every state change of the sheet.
 */
package net.calmelor.feature.auth_impl.presenter.confirm.change_callback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.safeNavigate

import net.calmelor.android.feature.auth_impl.R
import net.calmelor.android.feature.auth_impl.databinding.FragmentChangeCallbackNumberBinding
import net.calmelor.library.core_common.utils.formatPhoneAlt

class ChangeCallbackNumberFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentChangeCallbackNumberBinding::bind)
    private val args: ChangeCallbackNumberFragmentArgs by navArgs()
    /**
     * The lazy caches args.phone on first read, which happens in onViewCreated after the arguments
     * exist; it may be null or empty.
     */
    private val phone by lazy { args.phone }

    /**
     * Kept in a field so one instance is registered; each state change, such as expanding or
     * hiding, clears focus.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            clearFocus()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate binds to the view returned here, so binding is only touched from
        // onViewCreated on.
        return inflater.inflate(R.layout.fragment_change_callback_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        binding.authDescDialog.text = formatPhoneAlt(phone)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // For this base class super returns a BottomSheetDialog, so the safe cast in
        // addBottomSheetCallback finds a behavior to register on.
        addBottomSheetCallback(dialog)

        return dialog

    }

    private fun initListener() {
        with(binding) {
            // Navigates with needCall left at its default false; a null phone makes the click do
            // nothing, while an empty phone still navigates.
            btnEditPhone.setOnClickListener {
                phone?.let { phone ->
                    findNavController().safeNavigate(
                        ChangeCallbackNumberFragmentDirections.fromErrorToHome(phone = phone)
                    )
                }

            }
            // Same as the edit button but passes needCall = true through the callbackNumber
            // action.
            btnCallback.setOnClickListener {
                phone?.let { phone ->
                    findNavController().safeNavigate(
                        ChangeCallbackNumberFragmentDirections.callbackNumber(
                            phone = phone,
                            needCall = true
                        )
                    )
                }

            }
        }
    }

    // The fragment's own dialog is not yet assigned while onCreateDialog runs, so the new one is passed in.
    private fun addBottomSheetCallback(dialog: Dialog) {
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(bottomSheetCallback)
    }
}
