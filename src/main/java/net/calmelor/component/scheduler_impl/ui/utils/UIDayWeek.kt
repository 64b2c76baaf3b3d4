/*
 * Holds one weekday's display state for the day picker: the Week, its string resource and a
 * selection flag. The drawable and colour getters read the flag on every call, so toggling with
 * select() changes both what is drawn and how instances compare and hash.
 */
package net.calmelor.component.scheduler_impl.ui.utils

import net.calmelor.android.component.scheduler_impl.R
import net.calmelor.component.scheduler_api.data.Week

class UIDayWeek(
    val dayOfWeek: Week
) {
    var isSelected: Boolean = false
    /**
     * Copied from the Week once, at construction.
     */
    val dayStrId = dayOfWeek.strId

    /**
     * A selected day uses the day-picker drawable; an unselected one uses the plain white colour
     * resource.
     */
    val idBackgroundResource: Int
        get() {
            return if (isSelected) {
                R.drawable.bkg_schedule_daypicker
            } else {
                android.R.color.white
            }
        }

    val idTextColorResource: Int
        get() {
            return if (isSelected) {
                net.calmelor.android.library.core_common_ui.R.color.white
            } else {
                net.calmelor.android.library.core_common_ui.R.color.colorTextBlue
            }
        }

    internal fun select() {
        // This toggles rather than sets, so calling it twice restores the original state.
        isSelected = !isSelected
    }

    // Equal when the state hashes match, selection included
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        if (other !is UIDayWeek) return false
        return other.hashCode() == hashCode()
    }

    /**
     * Mixes the day, the selection flag and the string id with the usual factor of 31, so the same
     * day hashes differently when selected and when not.
     */
    override fun hashCode(): Int {
        var result = dayOfWeek.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + dayStrId
        return result
    }
}
