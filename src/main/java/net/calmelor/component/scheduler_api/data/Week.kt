/*
 * Maps the seven days to numbers 1 (Monday) through 7 (Sunday) and to string resources, and
 * converts lists of those numbers into days or display text. getDaysByText first tries the
 * whole-week check, then the weekdays-only check, and otherwise joins each known day's string with
 * commas.
 */
package net.calmelor.component.scheduler_api.data

import androidx.annotation.StringRes
import net.calmelor.android.component.scheduler_api.R
import net.calmelor.common.ResourceProvider

enum class Week(@StringRes val strId: Int, val dayNum: Int) {

    MONDAY(R.string.monday, 1), //Понедельник
    TUESDAY(R.string.tuesday, 2), //Вторник
    WEDNESDAY(R.string.wednesday, 3), //Среда
    THURSDAY(R.string.thursday, 4), //Четверг
    FRIDAY(R.string.friday, 5), //Пятница
    SATURDAY(R.string.saturday, 6), //Суббота
    SUNDAY(R.string.sunday, 7); //Воскресение

    companion object {

        /**
         * Scans the seven values in order, so any number outside 1 to 7 gives null.
         */
        fun getDayByNum(dayNum: Int): Week? {
            return values().firstOrNull { it.dayNum == dayNum }
        }

        private fun getWeekendsDayNumbers(): List<Int> {
            return listOf(SATURDAY.dayNum, SUNDAY.dayNum)
        }

        fun getWeekdaysNumbers(): List<Int> {
            return listOf(MONDAY.dayNum, TUESDAY.dayNum, WEDNESDAY.dayNum, THURSDAY.dayNum, FRIDAY.dayNum)
        }

        fun getAllWeekDaysNumbers(): List<Int> {
            return getWeekdaysNumbers() + getWeekendsDayNumbers()
        }

        /**
         * Keeps input order and duplicates but drops unknown numbers, so [3, 9, 1] gives
         * WEDNESDAY, MONDAY.
         */
        fun getDaysByNum(daysNum: List<Int>): List<Week> {
            return daysNum.mapNotNull { getDayByNum(it) }
        }

        /**
         * Extra or repeated numbers don't matter, so 1 to 7 plus 9 still counts as the whole week.
         */
        fun checkIsAllWeek(daysNum: List<Int>): Boolean {
            return daysNum.containsAll(values().map { it.dayNum })
        }

        /**
         * Numbers other than 6 and 7 outside 1 to 5 are ignored, so [1, 2, 3, 4, 5, 8] still
         * counts as weekdays.
         */
        fun checkIsWeekdays(daysNum: List<Int>): Boolean {
            return daysNum.containsAll(listOf(MONDAY.dayNum, TUESDAY.dayNum, WEDNESDAY.dayNum, THURSDAY.dayNum, FRIDAY.dayNum))
                    && !daysNum.contains(SATURDAY.dayNum) && !daysNum.contains(SUNDAY.dayNum)
        }

        fun getDaysByText(daysNum: List<Int>, resourceProvider: ResourceProvider.Extension): String {
            return when {
                Week.checkIsAllWeek(daysNum) -> resourceProvider.string(R.string.everyday)
                Week.checkIsWeekdays(daysNum) -> resourceProvider.string(R.string.weekdays)
                else -> {
                    // An empty list reaches this branch and gives an empty string.
                    getDaysByNum(daysNum).joinToString(separator = ", ") {
                        resourceProvider.string(it.strId)
                    }
                }
            }
        }
    }
}
