/*
 * Backs a grid of calendar days. getView inflates a cell or reuses one, works out the day's
 * DayType from the shown year and month, stores that type back on the Day, and colours the cell by
 * the type or by the selection. setSelectedPosition reads the type that getView stored, so a
 * selection only counts on cells that have been drawn. The highlight applies to Default days, and
 * to Today only when calendarType is AvailableCurrentDay.
 */
package net.calmelor.library.core_common_ui.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.Calendar
import java.util.Date

import net.calmelor.android.library.core_common_ui.R

class DaysAdapter(
    private val context: Context,
    private val selectedYear: Int,
    private val selectedMonth: Int,
    private val days: List<Day>,
    val calendarType: CalendarType,
) : BaseAdapter() {

    private var _layoutInflater: LayoutInflater? = null
    /**
     * Holds the TextView of the cell being bound at the moment; each getView call overwrites it,
     * so dayView is meaningful only inside that call.
     */
    private var _day: TextView? = null
    /**
     * Index into days, or -1 when nothing is selected.
     */
    private var selectedPosition = -1

    private val layoutInflater
        get() = requireNotNull(_layoutInflater)

    private val dayView
        get() = requireNotNull(_day)

    /**
     * Disabled and OutOfRange days are ignored and the previous selection stays; any other type
     * replaces it and redraws every cell. A position outside days throws.
     */
    fun setSelectedPosition(position: Int) {
        when (days[position].type) {
            DayType.Disabled -> return
            DayType.OutOfRange -> return
            else -> {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    fun getDay(position: Int): Day {
        return days[position]
    }

    override fun getCount(): Int {
        return days.size
    }

    override fun getItem(position: Int): Date {
        return days[position].time
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The inflater is fetched on the first bind and reused afterwards.
        if (_layoutInflater == null) {
            _layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        val view = if (convertView != null) {
            _day = convertView.findViewById(R.id.day)
            convertView
        } else {
            val inflated = requireNotNull(layoutInflater.inflate(R.layout.day_view, null))
            _day = inflated.findViewById(R.id.day)
            inflated
        }

        val item = getItem(position)

        when (val calendarDay = days[position]) {
            else -> {
                // The type is worked out again on every bind, because the Today test depends on
                // the current clock.
                val type = getDayType(selectedYear, selectedMonth, calendarDay, item)
                view.isEnabled = type !is DayType.Disabled
                // Storing the type lets setSelectedPosition and isSelectedDay read it later
                // without working it out again.
                calendarDay.type = type
                dayView.text = calendarDay.numDay
                initUiItem(position, calendarDay, dayView, type)
            }
        }
        return view
    }

    private fun initUiItem(position: Int, currentDay: Day, view: TextView, type: DayType) {
        // Both checks are needed. For example, a selected Today cell under any calendarType other
        // than AvailableCurrentDay is drawn with the plain Today colours.
        if (selectedPosition == position && isSelectedDay(currentDay)) {
            setSelectedColorItem(view)
        } else {
            setColorItem(type, view)
        }
    }

    // Days outside the shown month come first, then today, then disabled days.
    @SuppressLint("DefaultLocale")
    private fun getDayType(selectYear: Int, selectedMonth: Int, currentDay: Day, date: Date): DayType {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val day = calendar[Calendar.DAY_OF_MONTH]
        val month = calendar[Calendar.MONTH]
        val calendarNow = Calendar.getInstance()
        calendarNow.time = Date()
        // Only the month number is compared. With selectedMonth 4 (May) and a date of 2 June,
        // month is 5, so the day is OutOfRange.
        val differentMonth = selectedMonth != month
        var todayDay = false
        // The day and month come from the date, but the year compared with now is selectYear, not
        // the date's own year.
        if (day == calendarNow[Calendar.DAY_OF_MONTH] && month == calendarNow[Calendar.MONTH] && selectYear == calendarNow[Calendar.YEAR]) {
            todayDay = true
        }
        return when {
            differentMonth -> {
                DayType.OutOfRange
            }

            todayDay -> DayType.Today

            !currentDay.isEnabled -> DayType.Disabled

            else -> DayType.Default
        }
    }

    private fun setSelectedColorItem(day: TextView) {
        val background = ContextCompat.getDrawable(context, R.drawable.bkg_date_selected)
        val textColor = ContextCompat.getColor(context, R.color.white)
        day.background = background
        day.setTextColor(textColor)
    }

    private fun setColorItem(type: DayType, day: TextView) {
        val textColor = when (type) {
            is DayType.Default ->
                R.color.black

            is DayType.Disabled ->
                R.color.colorGrayBasic

            is DayType.Today ->
                R.color.colorBrandBlue

            is DayType.OutOfRange ->
                R.color.white
        }

        val background = ContextCompat.getColor(context, android.R.color.transparent)
        val color = ContextCompat.getColor(day.context, textColor)

        day.setBackgroundColor(background)
        day.setTextColor(color)
    }

    /**
     * Default days can always show as selected, Today days only for AvailableCurrentDay, and
     * Disabled and OutOfRange days never.
     */
    private fun isSelectedDay(currentDay: Day): Boolean {
        return when (currentDay.type) {
            DayType.Default -> true

            DayType.Today -> isAvailableCurrentDay()

            else -> false
        }
    }

    fun isAvailableCurrentDay(): Boolean {
        return calendarType == CalendarType.AvailableCurrentDay
    }
}
