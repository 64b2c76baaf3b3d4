/*
 * Builds the bottom-sheet dialog fragment for a navigation section, reading extra arguments from a
 * string map only where the section needs them. Each call returns a new fragment instance. The
 * when covers every BottomSheetSection value without an else, so a new section will not compile
 * until it gets a branch.
 */
package com.calmelor.lk.navigator.bottom

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.OrderInfoBottomSheet

import net.calmelor.feature.home_chat_impl.presenter.composable.HomeChatFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales.PointsOfSalesFragment
import net.calmelor.library.core_navigation.presenter.GetBottomSheetUseCase
import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSection

class GetBottomSheetUseCaseImpl : GetBottomSheetUseCase {

    override fun getBottomSheet(
        bottomSheetSection: BottomSheetSection,
        params: Map<String, String>,
    ): BottomSheetDialogFragment =
        when (bottomSheetSection) {
            BottomSheetSection.APPEAL_BOTTOM_SHEET -> {
                val type = params["type"]
                // A missing or non-numeric id becomes 0: "42" gives 42, while "4a" or an absent
                // key gives 0. type is passed on as it is and may be null.
                val id = params["id"]?.toIntOrNull() ?: 0

                OrderInfoBottomSheet.newInstance(type, id)
            }
            // This section and the chat section ignore params entirely.
            BottomSheetSection.POINTS_OF_SALES -> {
                PointsOfSalesFragment()
            }
            BottomSheetSection.HOME_CHAT -> {
                HomeChatFragment()
            }
        }
}
