/*
 * Shows a month grid of days inside an inflated layout, marks a day enabled when the slot list
 * holds a matching date, and reports selections and month changes to calendarListener.
 * refreshCalendar is the entry point: it hides the content behind a progress bar and stores the
 * slots. initialTitle and initialDays then rebuild the title and a DaysAdapter for the GridView,
 * and show the content again. currentCalendar holds the shown month and is shifted by
 * updateCalendar, which the arrow buttons and the next-month check call and which reruns
 * refreshCalendar with the stored slots. The view accessors work only after initViews has run in
 * init.
 */
package net.calmelor.library.core_common_ui.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.calendar.DayType.Default
import net.calmelor.library.core_common_ui.calendar.DayType.Disabled
import net.calmelor.library.core_common_ui.calendar.DayType.OutOfRange
import net.calmelor.library.core_common_ui.calendar.DayType.Today

class CustomCalendarView @JvmOverloads constructor(private val ctx: Context, attributeSet: AttributeSet?=null) :
    LinearLayout(ctx, attributeSet) {

    /**
     * Receives date selections, taps on disabled dates and month changes; each call is skipped
     * while it is null.
     */
    var calendarListener: CalendarListener? = null

    private var calendarBackgroundColor: Int = 0
    private var calendarTitleBackgroundColor: Int = 0
    private var calendarTitleTextColor: Int = 0

    private var dayOfWeekTextColor: Int = 0
    private var disabledDayTextColor: Int = 0
    private var selectedDayBackground: Int = 0
    private var selectedDayTextColor: Int = 0

    /**
     * The month on screen; only updateCalendar moves it, and the other methods work on clones so
     * it stays unchanged.
     */
    private val currentCalendar: Calendar = Calendar.getInstance()
    /**
     * The last slot list given to refreshCalendar, kept so a month change can rebuild the grid
     * without new data.
     */
    private val availableSlots = mutableListOf<SlotsOfDay?>()
    /**
     * Month numbers seen in slots, used to enable the arrow buttons; entries are added on each
     * refresh and none are removed here.
     */
    private val actualMonths = mutableSetOf<Int>()

    private val patternDay = "dd"
    private val patternMonth = "LLLL"

    /**
     * Each of these backing fields is filled by initViews; its non-null accessor throws
     * IllegalStateException if read before that.
     */
    private var _view: View? = null
    private val view: View
        get() = _view ?: throw IllegalStateException("Required value was null.")

    private var _previousMonthButton: ImageButton? = null
    private val previousMonthButton: ImageButton
        get() = _previousMonthButton ?: throw IllegalStateException("Required value was null.")

    private var _progress: ProgressBar? = null
    private val progress: ProgressBar
        get() = _progress ?: throw IllegalStateException("Required value was null.")

    private var _titleContainer: ConstraintLayout? = null
    private val titleContainer: ConstraintLayout
        get() = _titleContainer ?: throw IllegalStateException("Required value was null.")

    private var _dayOfWeekContainer: LinearLayout? = null
    private val dayOfWeekContainer: LinearLayout
        get() = _dayOfWeekContainer ?: throw IllegalStateException("Required value was null.")

    private var _nextMonthButton: ImageButton? = null
    private val nextMonthButton: ImageButton
        get() = _nextMonthButton ?: throw IllegalStateException("Required value was null.")

    private var _days: GridView? = null
    private val days: GridView
        get() = _days ?: throw IllegalStateException("Required value was null.")

    init {
        getAttributes(attributeSet)
        initViews()
    }

    /**
     * The progress bar stays visible and the grid hidden until initialDays finishes; dayToSelect
     * is compared with the string formatToString makes for each cell.
     */
    fun refreshCalendar(slots: List<SlotsOfDay?>, dayToSelect: String? = null, calendarType: CalendarType) {
        progress.setVisible()

        days.setGone()
        titleContainer.setGone()
        dayOfWeekContainer.setGone()

        availableSlots.clear()
        availableSlots.addAll(slots)

        initialTitle()
        initialDays(availableSlots, dayToSelect, calendarType)
    }

    /**
     * A scroll view (the connection order's date page) gives no height bound, and the days'
     * GridView then measures its first week only: a bound lets it take every week of the month.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Shifting by two keeps the size inside the bits MeasureSpec leaves below its two mode
        // bits, so this is the largest bound it can carry.
        val unbounded = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
        super.onMeasure(widthMeasureSpec, if (unbounded) MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST) else heightMeasureSpec)
    }

    private fun getAttributes(attributeSet: AttributeSet?) {
        // Each color falls back to a resource color when the attribute is absent, and the typed
        // array is recycled once all of them are read.
        val attributes = ctx.obtainStyledAttributes(attributeSet, R.styleable.CustomCalendarView, 0, 0)

        calendarBackgroundColor = attributes.getColor(
            R.styleable.CustomCalendarView_calendarBackgroundColor,
            ContextCompat.getColor(ctx, R.color.white)
        )

        calendarTitleBackgroundColor = attributes.getColor(
            R.styleable.CustomCalendarView_titleLayoutBackgroundColor,
            ContextCompat.getColor(ctx, R.color.white)
        )

        calendarTitleTextColor = attributes.getColor(
            R.styleable.CustomCalendarView_calendarTitleTextColor,
            ContextCompat.getColor(ctx, R.color.colorDarkPrimary)
        )

        dayOfWeekTextColor = attributes.getColor(
            R.styleable.CustomCalendarView_dayOfWeekTextColor,
            ContextCompat.getColor(ctx, R.color.colorDarkPrimary)
        )

        disabledDayTextColor = attributes.getColor(
            R.styleable.CustomCalendarView_disabledDayTextColor,
            ContextCompat.getColor(ctx, R.color.colorGrayBasic)
        )

        selectedDayBackground = attributes.getColor(
            R.styleable.CustomCalendarView_selectedDayBackground,
            R.drawable.bkg_date_selected
        )

        selectedDayTextColor = attributes.getColor(
            R.styleable.CustomCalendarView_selectedDayTextColor,
            ContextCompat.getColor(ctx, R.color.white)
        )

        attributes.recycle()
    }

    private fun initViews() {
        // With attachToRoot true the layout is added under this view and inflate returns this
        // view, so the findViewById calls below search the inflated children.
        val layoutService = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        _view = layoutService.inflate(R.layout.calendar_layout, this, true)
        _previousMonthButton = findViewById(R.id.prev_month)
        _nextMonthButton = findViewById(R.id.next_month)
        _progress = findViewById(R.id.progress)
        _days = findViewById(R.id.daysContainer)
        _dayOfWeekContainer = findViewById(R.id.weekLayout)
        _titleContainer = findViewById(R.id.titleLayout)
    }

    private fun updateCalendar(month: Int) {
        // The cast needs the adapter that initialDays sets, so this works only after a first
        // refresh; that adapter's calendarType is reused for the new month.
        val adapter = days.adapter as DaysAdapter
        // month is +1 or -1 here; Calendar.add rolls the year, so December plus one gives January
        // of the following year.
        currentCalendar.add(Calendar.MONTH, month)

        // A copy is passed because refreshCalendar clears availableSlots before adding the given
        // list back.
        refreshCalendar(availableSlots.toList(), calendarType = adapter.calendarType)
        // The listener is told of the change only after the grid has been rebuilt.
        calendarListener?.onMonthChanged(currentCalendar.time)
    }

    @SuppressLint("SetTextI18n")
    private fun initialTitle() {
        view.findViewById<View>(R.id.titleLayout).run {
            setBackgroundColor(calendarTitleBackgroundColor)
        }

        view.findViewById<TextView>(R.id.date_title).run {
            setTextColor(calendarTitleTextColor)
            // Shows the capitalized month name, two spaces, then the year.
            text = formatMonthName() + "  " + currentCalendar.get(Calendar.YEAR)
        }
    }

    private fun formatMonthName(): String {
        // LLLL gives the full standalone month name in the default locale, and only its first
        // letter is upper-cased, so "march" becomes "March".
        val nameMonth =
            SimpleDateFormat(patternMonth, Locale.getDefault()).format(currentCalendar.time)
        return nameMonth.substring(0, 1).uppercase(Locale.ROOT) + nameMonth.substring(1)
    }

    private fun initialDays(slots: List<SlotsOfDay?>, dayToSelect: String?, calendarType: CalendarType) {
        val dates = mutableListOf<Day>()

        // The clone is set to the 1st, so the walk below leaves currentCalendar untouched.
        val dayCalendar = (currentCalendar.clone() as Calendar).apply { set(Calendar.DATE, 1) }
        val firstDayOfWeek = dayCalendar.get(Calendar.DAY_OF_WEEK)
        // Weeks start on Monday: number of days from the previous month shown before the 1st
        var skipDay = firstDayOfWeek - Calendar.MONDAY
        val dayCount = dayCalendar.getActualMaximum(Calendar.DATE)

        // Calendar numbers Sunday 1 and Monday 2, so a month starting on a Sunday gives -1, which
        // becomes 6 leading cells.
        if (skipDay < 0) skipDay += WEEK

        val currentDaysCount = dayCount + skipDay
        // Cells come in whole weeks. A 31-day month starting on a Sunday needs 31 + 6 = 37 cells,
        // more than 35, so it gets 42. A 28-day month starting on a Monday fills exactly 28.
        // Anything else gets 35, padded with days of the next month.
        val requiredDaysForMonth = when {
            currentDaysCount > FIVE_WEEKS -> SIX_WEEKS
            currentDaysCount == FOUR_WEEKS -> FOUR_WEEKS
            else -> FIVE_WEEKS
        }

        // Steps back to the Monday that opens the first row.
        dayCalendar.add(Calendar.DATE, -skipDay)

        // Each pass adds one cell and moves one day forward; a cell is enabled only when some
        // slot's date equals formatToString of that day.
        while (dates.size < requiredDaysForMonth) {
            val date = dayCalendar.time
            val numDay = formattedDay(date)
            val dateFormat = formatToString(dayCalendar.time)
            val freeSlots = slots.find { dateFormat == it?.date }

            dates.add(Day(isEnabled = freeSlots != null, time = date, numDay = numDay))
            dayCalendar.add(Calendar.DATE, RU_COUNT_DOWN)
        }

        val adapter = DaysAdapter(
            ctx, currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), dates, calendarType
        )

        // Null when no day is given, so the first available day is selected. A day outside the
        // grid gives -1 and is passed on unchanged.
        val indexOfSelectedDay = dayToSelect?.let { day -> dates.indexOfFirst { formatToString(it.time) == day } }

        days.run {
            onItemClickListener = onDayOfMonthClickListener
            this.adapter = adapter
        }

        // Runs after the adapter is attached because updateCalendar reads its calendarType; when
        // true, the whole refresh runs again for the following month before the steps below
        // continue.
        if (isNextMonth(slots)) updateCalendar(RU_COUNT_DOWN)

        // The month set must be filled before initMonthNavigation looks up the neighbouring months
        // in it.
        setActualMonths(slots)
        initMonthNavigation()
        autoSelectFirstAvailableDay(dates, adapter, indexOfSelectedDay)

        // The content is shown only after the adapter, the buttons and the selection are in place.
        progress.setGone()
        days.setVisible()
        titleContainer.setVisible()
        dayOfWeekContainer.setVisible()
    }

    private fun isNextMonth(slots: List<SlotsOfDay?>): Boolean {
        // An empty list never moves the calendar to the next month.
        if (slots.isEmpty()) return false

        val currentCurrentMonth = (currentCalendar.clone() as Calendar).get(Calendar.MONTH)
        val currentMonthEng = slots.firstOrNull()?.month

        // True when some slot is in the month after the shown one and the first slot's month
        // differs from the shown one. With shown month 3, first slot month 4 gives true, and first
        // slot month 3 gives false.
        return slots.any {
            it != null && it.month == currentCurrentMonth + RU_COUNT_DOWN && currentCurrentMonth != currentMonthEng
        }
    }

    private fun setActualMonths(slots: List<SlotsOfDay?>) {
        // Stops at the first null entry, so the months of any slots after it are not recorded.
        for (slot in slots) {
            if (slot != null) actualMonths.add(slot.month)
            else break
        }
    }

    /**
     * Each button check works on its own clone, so currentCalendar moves only when a click reaches
     * updateCalendar; Calendar.MONTH wraps, so from December the next month checked is 0.
     */
    private fun initMonthNavigation() {
        (currentCalendar.clone() as Calendar).apply {
            add(Calendar.MONTH, RU_COUNT_DOWN)
            val isNextMonthSlot = actualMonths.firstOrNull { value -> value == get(Calendar.MONTH) }

            monthButtonState(isNextMonthSlot != null, nextMonthButton) {
                updateCalendar(RU_COUNT_DOWN)
            }
        }

        (currentCalendar.clone() as Calendar).apply {
            add(Calendar.MONTH, -RU_COUNT_DOWN)
            val isPrevMonthSlot = actualMonths.find { it == get(Calendar.MONTH) }

            monthButtonState(isPrevMonthSlot != null, previousMonthButton) {
                updateCalendar(-RU_COUNT_DOWN)
            }
        }
    }

    /**
     * The click listener is set in both cases but acts only when monthCondition holds; the icon is
     * tinted brand blue when it does and gray otherwise.
     */
    private fun monthButtonState(monthCondition: Boolean, button: ImageButton, action: () -> Unit) {
        val neighborMonthColor =
            if (monthCondition) ContextCompat.getColor(
                ctx,
                R.color.colorBrandBlue
            ) else ContextCompat.getColor(ctx, R.color.colorTextGray8)

        button.run {
            setOnClickListener { if (monthCondition) action.invoke() }
            setColorFilter(neighborMonthColor)
        }
    }

    private fun autoSelectFirstAvailableDay(dates: MutableList<Day>, adapter: DaysAdapter, indexOfSelectedDay: Int? = null) {
        // With no requested day the first enabled cell is chosen; a requested index is used as
        // given, and -1 (NO_SUCH_ELEMENT) selects nothing and sends no callback. With enabled
        // cells at 3 and 9 and no request, cell 3 is selected.
        val indexAvailableDay = if (indexOfSelectedDay == null) dates.indexOfFirst { it.isEnabled } else indexOfSelectedDay

        if (indexAvailableDay != NO_SUCH_ELEMENT) {
            adapter.setSelectedPosition(indexAvailableDay)
            val item = adapter.getItem(indexAvailableDay)
            calendarListener?.onDateSelected(item)
        }
    }

    /**
     * Property initializers placed after the init block run later, so this is not yet set while
     * init runs; it is only attached from initialDays.
     */
    private val onDayOfMonthClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
        val appAdapter = days.adapter as DaysAdapter
        val day = appAdapter.getDay(i)
        val item = appAdapter.getItem(i)

        // day.type decides the callback; a Today cell counts as selectable only when the adapter
        // reports the current day as available.
        when (day.type) {
            is Default -> {
                calendarListener?.onDateSelected(item, selectedByUser = true)
            }

            is Disabled -> {
                calendarListener?.onSelectDateDisabled(item)
            }

            is Today -> {
                if (appAdapter.isAvailableCurrentDay()) {
                    calendarListener?.onDateSelected(item, selectedByUser = true)
                } else {
                    calendarListener?.onSelectDateDisabled(item)
                }
            }

            // Out-of-range cells return early, leaving the selection and the listener untouched;
            // every other type, Disabled included, moves the highlight to the tapped cell.
            OutOfRange -> {
                return@OnItemClickListener
            }
        }

        appAdapter.setSelectedPosition(i)
    }

    /**
     * The dd pattern gives a two-digit day number, so the 5th shows as 05.
     */
    private fun formattedDay(date: Date): CharSequence = DateFormat.format(patternDay, date)

    companion object {
        // Grid sizes counted in cells, seven per row.
        private const val FIVE_WEEKS = 35
        private const val FOUR_WEEKS = 28
        private const val SIX_WEEKS = 42

        private const val NO_SUCH_ELEMENT = -1
        private const val WEEK = 7

        private const val WITHOUT_CURRENT_DAY = 1
        private const val RU_COUNT_DOWN = 1
    }
}
