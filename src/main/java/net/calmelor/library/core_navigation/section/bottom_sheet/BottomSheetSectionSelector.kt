/*
 * Exposes the bottom-sheet tag lookup through the ScreenSelector interface, returning the matching
 * section or null for an unknown tag.
 */
package net.calmelor.library.core_navigation.section.bottom_sheet

import javax.inject.Inject

import net.calmelor.library.core_navigation.selector.ScreenSelector

class BottomSheetSectionSelector @Inject constructor() :
    ScreenSelector<BottomSheetSection> {

    override fun selectScreenByTag(tag: String) = BottomSheetSection.getBottomSheetSection(tag)

}
