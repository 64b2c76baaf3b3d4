/*
 * Shows a full-height bottom sheet where the user sets a start time, an end time and the weekdays
 * for a schedule entry, then adds it or saves edits to an existing one. The view model holds the
 * state: the schedule, the day list, the chip preset, the time-picker mode and the add/edit
 * results. The fragment pushes user input into the view model and redraws the views from its
 * LiveData observers. Injection must finish in onAttach before the view model, the adapter or the
 * colour helpers are touched. Failed add and edit results go to alert and retry flows that call
 * the same submit methods again.
 */
package net.calmelor.component.scheduler_impl.ui.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import net.calmelor.android.component.scheduler_impl.R
import net.calmelor.android.component.scheduler_impl.databinding.ScheduleDetailsBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_api.data.Week
import net.calmelor.component.scheduler_impl.data.DaysChipState
import net.calmelor.component.scheduler_impl.data.TimePickerState
import net.calmelor.component.scheduler_impl.di.components.SchedulerComponentProvider
import net.calmelor.component.scheduler_impl.ui.adapters.WeekdaysAdapter
import net.calmelor.component.scheduler_impl.ui.utils.UIDayWeek
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.timepicker.TimepickerCallback
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

/**
 * Runs as a BottomSheetDialogFragment, so dismiss() closes the whole sheet; every success path and
 * most cancel buttons below end that way.
 */
class ScheduleDetailsFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(ScheduleDetailsBinding::bind)

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The factory is read lazily on first access of viewModel, which happens after onAttach has
     * injected it.
     */
    private val viewModel: SchedulerDetailsViewModel by viewModels { factory }

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val args: ScheduleDetailsFragmentArgs by navArgs()

    /**
     * Injection happens here, before onCreate and onViewCreated, because the later lifecycle steps
     * read the lateinit fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initAndGet is called before component is read so that the component exists when inject
        // runs.
        SchedulerComponentProvider.initAndGet(requireActivity().application)
        SchedulerComponentProvider.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            net.calmelor.android.library.core_common_ui.R.style.scheduleDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.schedule_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // full height by default
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // setupObservers runs last, so the adapter and listeners are already in place when the
        // first LiveData values arrive.
        setupAdapter()
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        with(binding) {
            // The picker's callback writes the chosen time back onto whichever time button is
            // active (see timepickerCallback).
            schedulerTimePicker.setInitialState(timepickerCallback)
            timeStart.setOnClickListener {
                // Passes the button's current text, so the picker opens on the time already shown;
                // the picker itself appears through timePickerStateObserver.
                viewModel.setTimePickerState(TimePickerState.StartTime(timeStart.text.toString()))
            }
            timeEnd.setOnClickListener {
                viewModel.setTimePickerState(TimePickerState.EndTime(timeEnd.text.toString()))
            }
            btnAdd.setOnClickListener(btnAddListener)
            btnEdit.setOnClickListener(btnEditListener)

            schedulePresets.setOnCheckedChangeListener(presetsCheckedChangeListener)
        }
    }

    private fun setupObservers() {
        // An item passed through navigation seeds the form for editing. When the argument carries
        // no item, getDefault builds a fresh one from the current clock.
        args.scheduleItem?.let(viewModel::setInitSchedule)
            ?: getDefault()

        viewModel.addScheduleResult.observe(viewLifecycleOwner, addScheduleResultObserver)
        viewModel.editScheduleResult.observe(viewLifecycleOwner, editScheduleResultObserver)
        viewModel.schedule.observe(viewLifecycleOwner, scheduleObserver)
        viewModel.scheduleDays.observe(viewLifecycleOwner, scheduleDaysObserver)
        viewModel.isEditingMode.observe(viewLifecycleOwner, isEditingModeObserver)
        viewModel.timePickerState.observe(viewLifecycleOwner, timePickerStateObserver)
        viewModel.chipState.observe(viewLifecycleOwner, chipStateObserver)
    }

    private fun setupAdapter() {
        // A horizontal list shows the weekday toggles in a single row.
        with(binding.daysSelectorRecycler) {
            adapter = weekdaysAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Highlights the active time button and shows the picker at that button's time. Closed resets
     * both colours and removes the picker from the layout.
     */
    private fun setTimePickerStates(state: TimePickerState) {
        with(binding) {
            when (state) {
                is TimePickerState.StartTime -> {
                    timeStart.setSelectedColor()
                    timeEnd.setDefaultColor()
                    schedulerTimePicker.setVisible()
                    // TIME_PICKER_PATTERN tells the picker how to parse the "HH:mm" text taken
                    // from the button.
                    schedulerTimePicker.changeTime(state.time, animate = false, TIME_PICKER_PATTERN)
                }
                is TimePickerState.EndTime -> {
                    timeStart.setDefaultColor()
                    timeEnd.setSelectedColor()
                    schedulerTimePicker.setVisible()
                    schedulerTimePicker.changeTime(state.time, animate = false, TIME_PICKER_PATTERN)
                }
                is TimePickerState.Closed -> {
                    timeStart.setDefaultColor()
                    timeEnd.setDefaultColor()
                    schedulerTimePicker.setGone()
                }
            }
        }
    }

    private fun MaterialButton.setSelectedColor() {
        setTextColor(resourceProvider.color(net.calmelor.android.library.core_common_ui.R.color.colorBrandBlue))
    }

    private fun MaterialButton.setDefaultColor() {
        setTextColor(resourceProvider.color(net.calmelor.android.library.core_common_ui.R.color.colorTextPrimaryHeadline))
    }

    /**
     * Builds a one-hour slot starting now on today's weekday. For example, on a Sunday at 23:40 it
     * gives start "23:40", end "00:40" and days "[0]". The day is read before the hour is added,
     * so a slot that wraps past midnight stays on the starting day.
     */
    private fun getDefault() {
        val calendar = Calendar.getInstance()
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to
        // 6.
        val date = calendar.get(Calendar.DAY_OF_WEEK) - 1
        val startHour = calendar[Calendar.HOUR_OF_DAY]

        calendar.add(Calendar.HOUR_OF_DAY, 1)
        val endHour = calendar[Calendar.HOUR_OF_DAY]
        // Adding an hour never changes the minute field, so start and end share the same minutes.
        val minutes = calendar[Calendar.MINUTE]

        viewModel.setDefaultSchedule(
            ScheduleItem(
                startTime = formatTime(startHour, minutes),
                endTime = formatTime(endHour, minutes),
                daysOfTheWeeks = "[$date]"
            )
        )
    }

    private fun formatTime(hour: Int, minutes: Int): String {
        // Zero-pads both fields, e.g. (9, 5) becomes "09:05". The fixed locale keeps the digits
        // and format the same whatever the device locale is.
        return String.format(Locale("RU"), TIME_FORMAT, hour, minutes)
    }

    /**
     * Routes each picker change to a button by reading the current picker state. Every state other
     * than StartTime, Closed included, writes to timeEnd.
     */
    private val timepickerCallback = object : TimepickerCallback {

        override fun onTimeChanged(hourOfDay: Int, minute: Int, seconds: Int) {
            val isStartTime = viewModel.timePickerState.value is TimePickerState.StartTime
            val button = if (isStartTime) binding.timeStart else binding.timeEnd
            button.text = formatTime(hourOfDay, minute)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////
    //                                LISTENERS
    ////////////////////////////////////////////////////////////////////////////////////

    private val weekdaysAdapterListener by lazy {
        // Forwards each day toggle to the view model, which publishes the new list back through
        // scheduleDaysObserver.
        WeekdaysAdapter.ItemClickListener { day, isChecked ->
            viewModel.selectDay(day, isChecked)
        }
    }

    /**
     * This is lazy because resourceProvider is lateinit and only set in onAttach. A plain
     * initializer would read it while the fragment is being constructed and throw.
     */
    private val weekdaysAdapter by lazy {
        WeekdaysAdapter(
            resourceProvider,
            weekdaysAdapterListener,
        )
    }

    /**
     * Only the two preset chips push day sets. Any other id, such as the custom chip or an
     * uncheck, is ignored here.
     */
    private val presetsCheckedChangeListener =
        ChipGroup.OnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.chip_everyday -> {
                    viewModel.selectDays(Week.getAllWeekDaysNumbers())
                }
                R.id.chip_weekdays -> {
                    viewModel.selectDays(Week.getWeekdaysNumbers())
                }
            }
        }

    private val btnAddListener = View.OnClickListener {
        addSchedule()
    }

    private val btnEditListener = View.OnClickListener {
        editSchedule()
    }

    /**
     * The times are read from the button texts, which reflect both the picker edits and the
     * initial schedule.
     */
    private fun addSchedule() {
        showProgress()

        viewModel.addSchedule(
            binding.timeStart.text.toString(),
            binding.timeEnd.text.toString(),
        )
    }

    private fun editSchedule() {
        showProgress()

        viewModel.editSchedule(
            binding.timeStart.text.toString(),
            binding.timeEnd.text.toString(),
        )
    }

    /**
     * A text scale of 0 hides the button labels behind the progress bar. Disabling both buttons
     * blocks a second submit until a result arrives.
     */
    private fun showProgress() {
        binding.progressbar.setVisible()
        binding.btnAdd.textScaleX = BTN_TEXT_SCALE_MIN
        binding.btnEdit.textScaleX = BTN_TEXT_SCALE_MIN
        binding.btnAdd.isEnabled = false
        binding.btnEdit.isEnabled = false
    }

    /**
     * Restores the labels and re-enables the buttons. It is called after every handled add or edit
     * result, success included.
     */
    private fun hideProgress() {
        binding.progressbar.setGone()
        binding.btnAdd.textScaleX = BTN_TEXT_SCALE_MAX
        binding.btnEdit.textScaleX = BTN_TEXT_SCALE_MAX
        binding.btnAdd.isEnabled = true
        binding.btnEdit.isEnabled = true
    }

    ////////////////////////////////////////////////////////////////////////////////////
    //                                OBSERVERS
    ////////////////////////////////////////////////////////////////////////////////////

    private val addScheduleResultObserver = Observer<UIState<ScheduleItem?>?> { state ->
        state ?: return@Observer

        // A null state is skipped. Every other state passes through handleState and then
        // hideProgress, and refreshAddingResultObserver is called after each one.
        state.handleState(
            successDelegate = { dismiss() },
            errorDelegate = ::onAddError,
        )

        hideProgress()

        viewModel.refreshAddingResultObserver()
    }

    private val editScheduleResultObserver = Observer<UIState<String>?> { state ->
        state ?: return@Observer

        // A failed edit offers a retry through editSchedule, which re-reads the current times and
        // shows progress again.
        state.handleState(
            successDelegate = { dismiss() },
            errorDelegate = { showErrorAlert(R.string.schedule_failure_alert_title_edit, ::editSchedule) },
        )

        hideProgress()

        viewModel.refreshEditingResultObserver()
    }

    /**
     * Fills both time buttons from the schedule; the picker itself is updated only through
     * timePickerStateObserver.
     */
    private val scheduleObserver = Observer<ScheduleItem?> { schedule ->
        schedule ?: return@Observer
        binding.timeStart.text = schedule.startTime
        binding.timeEnd.text = schedule.endTime
    }

    /**
     * submitList lets the adapter diff the new day list against the old one.
     */
    private val scheduleDaysObserver = Observer<List<UIDayWeek>?> { scheduleDays ->
        scheduleDays ?: return@Observer
        weekdaysAdapter.submitList(scheduleDays)
    }

    /**
     * Exactly one of the two action buttons is visible at a time, chosen by the editing flag.
     */
    private val isEditingModeObserver = Observer<Boolean> {
        binding.btnEdit.isVisible = it
        binding.btnAdd.isVisible = !it
    }

    private val timePickerStateObserver = Observer<TimePickerState> {
        setTimePickerStates(it)
    }

    /**
     * Checks the chip that matches the day selection the view model reports. Any value other than
     * the three listed changes nothing.
     */
    private val chipStateObserver = Observer<DaysChipState> {
        when (it) {
            DaysChipState.EVERYDAY -> binding.chipEveryday.isChecked = true
            DaysChipState.WEEKDAYS -> binding.chipWeekdays.isChecked = true
            DaysChipState.CUSTOM -> binding.chipSelected.isChecked = true
            else -> Unit
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////
    //                                ERRORS
    ////////////////////////////////////////////////////////////////////////////////////

    private fun onAddError(code: String?) {
        // A code that is missing or not a number maps to null and shows the connection snackbar.
        // 400 and 500 get their own alerts, and any other number gets the generic retry alert for
        // adding.
        when (code?.toIntOrNull()) {
            400 -> showFlatErrorAlert()
            500 -> showServerErrorAlert()
            null -> {
                showOnTopSnackbar(R.string.scheduler_connection_error)
            }
            else -> showErrorAlert(R.string.schedule_failure_alert_title_add, ::addSchedule)
        }
    }

    /**
     * Offers a jump to chat or closing the sheet; this alert has no retry.
     */
    private fun showFlatErrorAlert() {
        showStateAlert(
            R.string.schedule_failure_alert_title_flat,
            R.string.schedule_failure_alert_subtitle_flat,
            getString(R.string.schedule_failure_alert_chat_flat) to { toChat() },
            getString(R.string.schedule_failure_alert_cancel_flat) to { dismiss() },
            alertState = AlertState.FAILURE,
            cancelable = true
        )
    }

    /**
     * The retry button calls addSchedule again, which shows progress and resubmits the current
     * times.
     */
    private fun showServerErrorAlert() {
        showStateAlert(
            R.string.schedule_failure_alert_title_service,
            R.string.schedule_failure_alert_subtitle_service,
            getString(R.string.schedule_failure_alert_cancel_service) to { dismiss() },
            getString(R.string.schedule_failure_alert_retry_service) to { addSchedule() },
            alertState = AlertState.FAILURE,
            cancelable = true
        )
    }

    /**
     * The retry action is supplied by the caller, so the same alert serves both the add and the
     * edit failures.
     */
    private fun showErrorAlert(title: Int, retry: () -> Unit) {
        showStateAlert(
            title,
            R.string.schedule_failure_alert_subtitle,
            getString(R.string.schedule_failure_alert_btn_try_again) to retry,
            getString(R.string.schedule_failure_alert_btn_later) to { dismiss() },
            alertState = AlertState.FAILURE,
            cancelable = true
        )
    }

    /**
     * The analytics event is sent before navigating to the chat section.
     */
    private fun toChat() {
        viewModel.trackGoToChatEvent("alert_analog_tube_fail")
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT)
    }

    companion object {
        /**
         * The parse pattern handed to the picker must match the strings TIME_FORMAT produces.
         */
        private const val TIME_PICKER_PATTERN = "HH:mm"
        private const val TIME_FORMAT = "%02d:%02d"
        /**
         * These are the label scales used by showProgress (hidden) and hideProgress (normal).
         */
        private const val BTN_TEXT_SCALE_MIN = 0f
        private const val BTN_TEXT_SCALE_MAX = 1f
    }
}
