/*
 * Contract for turning a BottomSheetSection and string parameters into a BottomSheetDialogFragment
 * that the caller can show.
 */
package net.calmelor.library.core_navigation.presenter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSection

interface GetBottomSheetUseCase {
    fun getBottomSheet(bottomSheetSection: BottomSheetSection, params: Map<String, String>): BottomSheetDialogFragment
}
