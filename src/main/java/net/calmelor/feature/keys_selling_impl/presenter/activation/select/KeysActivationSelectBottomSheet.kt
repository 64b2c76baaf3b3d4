/*
 * Shows a bottom sheet where the user picks one of two activation modes, intercom or NFC, and
 * passes the choice back to whichever fragment listens for it. The sheet is forced fully open in
 * onStart. After the view exists, each button posts a fragment result holding one boolean and then
 * pops the sheet off the navigation back stack.
 */
package net.calmelor.feature.keys_selling_impl.presenter.activation.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import net.calmelor.android.feature.keys_selling_impl.databinding.KeysActivationSelectBottomSheetBinding
import net.calmelor.android.library.core_common_ui.R

internal class KeysActivationSelectBottomSheet : BottomSheetDialogFragment() {

    private val binding by viewBinding(KeysActivationSelectBottomSheetBinding::bind)

    private fun setupButtons() = with(binding) {
        keysActivationIntercomBtn.setOnClickListener { onActivationSelect(false) }
        keysActivationNfcBtn.setOnClickListener { onActivationSelect(true) }
    }

    private fun onActivationSelect(isNfc: Boolean) {
        // The result goes out under "activation_select_key", with "isNfc" true for the NFC button
        // and false for the intercom button. A listener registered for that key on the same
        // fragment manager receives it.
        setFragmentResult("activation_select_key", bundleOf("isNfc" to isNfc))
        // Popping right after posting is fine because setFragmentResult keeps the result until the
        // listener is started, and then the sheet closes.
        findNavController().popBackStack()
    }

    // region Fragment lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why the transparent
        // bottom-sheet theme is applied here and not in onStart.
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            net.calmelor.android.feature.keys_selling_impl.R.layout.keys_activation_select_bottom_sheet,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            // skipCollapsed together with STATE_EXPANDED opens the sheet at full height, and
            // dragging it down dismisses it rather than stopping at a peek height. This is set in
            // onStart because the dialog exists by then.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, once the layout inflated in onCreateView is there for the
        // binding delegate to bind to.
        setupButtons()
    }

    // endregion
}
