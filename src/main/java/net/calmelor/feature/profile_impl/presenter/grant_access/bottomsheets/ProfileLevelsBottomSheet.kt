/*
 * Shows a bottom sheet inflated from the profile levels layout with a transparent sheet style, and
 * runs a caller-supplied callback when it closes. Callers go through the companion show, which
 * stores the callback on a new instance before showing it under a fixed tag.
 */
package net.calmelor.feature.profile_impl.presenter.grant_access.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.calmelor.android.library.core_common_ui.R

class ProfileLevelsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Held only in this field, so an instance the fragment manager recreates on its own starts
     * with null and closing it invokes nothing.
     */
    private var dismissAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(net.calmelor.android.feature.profile_impl.R.layout.profile_levels_bottom_sheet, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base dismissal logic.
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is the default dialog style; only the theme changes.
        setStyle(0, R.style.Component_BottomSheetDialog_Transparent)
    }

    internal fun setOnDismissListener(onDismiss: () -> Unit) {
        this.dismissAction = onDismiss
    }

    companion object {

        private const val TAG = "ProfileLevelsBottomSheet"

        // Shows the sheet only if one isn't already attached under the same tag
        fun show(fragmentManager: FragmentManager, onDismiss: () -> Unit) {
            // When a fragment with this tag already exists, the onDismiss passed here is dropped
            // and that sheet keeps whatever callback it had.
            val fragment = fragmentManager.findFragmentByTag(TAG) ?: ProfileLevelsBottomSheet().also {
                it.setOnDismissListener(onDismiss)
                it.show(fragmentManager, TAG)
            }
        }
    }
}
