/*
 * Maps a screen tag to a bottom-sheet section by its screen name, returning null when the tag
 * matches none.
 */
package net.calmelor.library.core_navigation.section.bottom_sheet

enum class BottomSheetSection(val screenName: String) {
    APPEAL_BOTTOM_SHEET("AppealBottomSheet"),
    HOME_CHAT("ChatHome"),
    POINTS_OF_SALES("PointsOfSales");

    companion object {

        fun getBottomSheetSection(sectionTag: String): BottomSheetSection? {
            // Matching ignores case, so "chathome" resolves to HOME_CHAT.
            BottomSheetSection.entries.reversed().forEach {
                if (it.screenName.equals(sectionTag, true)) {
                    return it
                }
            }
            return null
        }
    }
}
