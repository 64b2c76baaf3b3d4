/*
 * Forces a Material bottom sheet dialog to a fixed height and opens it fully expanded, never
 * stopping at the collapsed state.
 */
package net.calmelor.library.core_common_ui.bottomsheet

import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun BottomSheetDialog.setHeight(height: Int) {
    val bsDialog = this
    // The !! throws if the dialog does not yet hold the design_bottom_sheet frame.
    val bottomSheet = bsDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
    val bsBehavior = BottomSheetBehavior.from(bottomSheet)
    val layoutParams = bottomSheet.layoutParams
    layoutParams?.height = height
    bsBehavior.skipCollapsed = true
    bottomSheet.layoutParams = layoutParams
    bsBehavior.state = BottomSheetBehavior.STATE_EXPANDED
}
