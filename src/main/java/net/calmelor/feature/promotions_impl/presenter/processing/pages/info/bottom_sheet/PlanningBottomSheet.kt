/*
 * Shows the planning_bottom_sheet layout as a Material bottom sheet dialog styled by a transparent
 * resizing theme from getTheme, and callers create it through newInstance.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.bottom_sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import net.calmelor.android.feature.promotions_impl.R

internal class PlanningBottomSheet : BottomSheetDialogFragment(R.layout.planning_bottom_sheet) {

    override fun getTheme(): Int {
        return net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent_Resizing
    }

    companion object {
        internal fun newInstance() = PlanningBottomSheet()
    }
}
