/*
 * Tracks which weekdays are selected, keyed by each Week's dayNum, and reports them as Week
 * values, as numbers or as a compact string.
 */
package net.calmelor.component.scheduler_impl.ui.utils

import android.util.SparseBooleanArray

import javax.inject.Inject

import net.calmelor.component.scheduler_api.data.Week

class DaySelector @Inject constructor() {

    /**
     * SparseBooleanArray keeps its keys in ascending order, so every read-out below lists days by
     * ascending dayNum.
     */
    private val selectedDays = SparseBooleanArray()

    internal fun selectDay(day: Week, isSelected: Boolean) {
        // Deselecting stores false rather than removing the key, so readers must check the value
        // and not just the key.
        selectedDays.put(day.dayNum, isSelected)
    }

    internal fun clear() {
        selectedDays.clear()
    }

    fun getSelectedDays(): List<Week> = ArrayList<Week>().apply {
        for (i in 0 until selectedDays.size()) {
            val key = selectedDays.keyAt(i)
            if (selectedDays.valueAt(i)) {
                // A number with no matching Week is skipped rather than failing.
                Week.getDayByNum(key)?.let { add(it) }
            }
        }
    }

    fun getSelectedDaysNumbers(): List<Int> = ArrayList<Int>().apply {
        for (i in 0 until selectedDays.size()) {
            val key = selectedDays.keyAt(i)
            if (selectedDays.valueAt(i)) {
                add(key)
            }
        }
    }

    /**
     * Selected days 1 and 3 join to "[1, 3]", and removing spaces gives "[1,3]".
     */
    internal fun selectedDaysNumbersToString() = getSelectedDaysNumbers()
        .joinToString(prefix = "[", postfix = "]")
        .replace(" ", "")
}
