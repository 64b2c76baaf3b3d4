/*
 * Backs a screen that creates or edits one schedule made of a start time, an end time and a set of
 * weekdays. The selected days are kept in two places that every day-changing method updates
 * together: the injected DaySelector, which feeds saving and the chip state, and the UI list in
 * scheduleDays. addSchedule and editSchedule build a ScheduleItem, call SchedulerConfig in
 * viewModelScope, report analytics and post a UIState for observers. The refresh methods post null
 * to clear a delivered result, and editing needs setInitSchedule or setDefaultSchedule first so
 * schedule holds the old item.
 */
package net.calmelor.component.scheduler_impl.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.immutable

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_api.data.Week
import net.calmelor.component.scheduler_impl.data.DaysChipState
import net.calmelor.component.scheduler_impl.data.TimePickerState
import net.calmelor.component.scheduler_impl.data.analytics.SchedulerAnalytics
import net.calmelor.component.scheduler_impl.data.config.SchedulerConfig
import net.calmelor.component.scheduler_impl.ui.utils.DaySelector
import net.calmelor.component.scheduler_impl.ui.utils.UIDayWeek
import net.calmelor.component.scheduler_impl.ui.utils.UIWeekDayBuilder
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

import timber.log.Timber

class SchedulerDetailsViewModel @Inject constructor(
    private val schedulerConfig: Provider<SchedulerConfig>,
    private val daysSelector: DaySelector,
    private val analytics: SchedulerAnalytics,
) : ViewModel() {

    private val _addScheduleResult = MutableLiveData<UIState<ScheduleItem?>?>()
    val addScheduleResult = _addScheduleResult.immutable

    private val _editScheduleResult = MutableLiveData<UIState<String>?>()
    val editScheduleResult = _editScheduleResult.immutable

    private val _schedule = MutableLiveData<ScheduleItem?>(null)
    val schedule = _schedule.immutable

    private val _isEditingMode = MutableLiveData(false)
    val isEditingMode = _isEditingMode.immutable

    /**
     * Starts as a freshly built week; selectDays replaces the whole list, while selectDay changes
     * one element in place.
     */
    private val _scheduleDays = MutableLiveData<List<UIDayWeek>?>(UIWeekDayBuilder.build().toList())
    val scheduleDays = _scheduleDays.immutable

    /**
     * Being a StateFlow, tryEmit always succeeds, and emitting a value equal to the current one
     * does not notify observers again.
     */
    private val _timePickerState = MutableStateFlow<TimePickerState>(TimePickerState.Closed)
    val timePickerState = _timePickerState.asLiveData()

    private val _chipState = MutableStateFlow(DaysChipState.CUSTOM)
    val chipState = _chipState.asLiveData()

    internal fun addSchedule(startTime: String, endTime: String) {
        val schedule = ScheduleItem(
            startTime = startTime,
            endTime = endTime,
            daysOfTheWeeks = daysSelector.selectedDaysNumbersToString(),
        )
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(SchedulerDetailsViewModel::class.simpleName.orEmpty())
                    .w("Error on adding schedule")
            }
        ) {
            // A SchedulerConfig is fetched from the Provider on each call rather than held by the
            // view model.
            val result = schedulerConfig.get().add(schedule)

            when (result) {
                is Result.Success -> {
                    analytics.onAddSchedule()
                    _addScheduleResult.postValue(UIState.Success(data = result.value))
                }

                is Result.Failure -> {
                    analytics.onAddScheduleFail()
                    // A missing error code is reported as the string "0".
                    _addScheduleResult.postValue(UIState.Failure((result.errorCode ?: 0).toString()))
                }

                is Result.NoInternet -> {
                    // A lost connection posts a Failure with default arguments and sends no
                    // analytics event.
                    _addScheduleResult.postValue(UIState.Failure())
                }
            }
        }
    }

    internal fun editSchedule(startTime: String, endTime: String) {
        val newSchedule = ScheduleItem(
            scheduleId = schedule.value?.scheduleId ?: -1,
            startTime = startTime,
            endTime = endTime,
            daysOfTheWeeks = daysSelector.selectedDaysNumbersToString(),
        )
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(SchedulerDetailsViewModel::class.simpleName.orEmpty())
                    .w("Error on editing schedule")
            }
        ) {
            // Because setInitSchedule uses postValue, this value is set only once the main thread
            // handles the post, so a call right after it may still see null.
            val oldSchedule = schedule.value
            if (oldSchedule == null) {
                // With no original schedule the edit is not sent, and observers get null instead
                // of a failure.
                _editScheduleResult.postValue(null)
                return@launch
            }

            val result = schedulerConfig.get().edit(newSchedule, oldSchedule)

            when (result) {
                is Result.Success -> {
                    analytics.onEditSchedule()
                    _editScheduleResult.postValue(UIState.Success(data = result.value))
                }

                is Result.Failure -> {
                    analytics.onEditScheduleFail()
                    _editScheduleResult.postValue(UIState.Failure(result.errorMessage))
                }

                is Result.NoInternet -> _editScheduleResult.postValue(null)

            }
        }
    }

    /**
     * Loads an existing schedule, switches the screen to editing mode and rebuilds the day
     * selection from the item's days.
     */
    internal fun setInitSchedule(item: ScheduleItem) {
        _schedule.postValue(item)
        _isEditingMode.postValue(true)
        selectDays(item.getDays())
    }

    /**
     * Same as setInitSchedule but leaves editing mode unchanged, so saving goes through
     * addSchedule.
     */
    internal fun setDefaultSchedule(item: ScheduleItem) {
        _schedule.postValue(item)
        selectDays(item.getDays())
    }

    internal fun selectDay(day: Week, isSelected: Boolean) {
        daysSelector.selectDay(day, isSelected)
        // Finds the matching UI day by dayNum and flips its flag in place, so the selector and the
        // list stay in step. Deselecting Monday clears it in both.
        _scheduleDays.value?.firstOrNull {
            it?.dayOfWeek?.dayNum == day.dayNum
        }?.isSelected = isSelected
        // Posts the same list instance again, because the in-place change alone does not notify
        // observers.
        _scheduleDays.postValue(_scheduleDays.value)
        setChipState()
    }

    internal fun selectDays(daysNum: List<Int>) {
        // Clears the old selection first, so days missing from daysNum end up unselected in both
        // the selector and the new UI list.
        daysSelector.clear()
        val days = Week.getDaysByNum(daysNum)
        val daysUI = UIWeekDayBuilder.build()
        days.forEach { day ->
            daysSelector.selectDay(day, true)
            val dayUI = UIDayWeek(day)
            daysUI
                .find { it.dayOfWeek == dayUI.dayOfWeek }
                ?.isSelected = true
        }
        _scheduleDays.postValue(daysUI)
        // The chip is computed from daysSelector, which is already updated at this point, so the
        // pending postValue above does not affect it.
        setChipState()
    }

    internal fun refreshEditingResultObserver() {
        _editScheduleResult.postValue(null)
    }

    internal fun refreshAddingResultObserver() {
        _addScheduleResult.postValue(null)
    }

    internal fun setTimePickerState(newState: TimePickerState) {
        val previousState = _timePickerState.value
        // Requesting the picker that is already shown closes it
        val timePickerState = if (previousState::class == newState::class) {
            TimePickerState.Closed
        } else {
            newState
        }
        _timePickerState.tryEmit(timePickerState)
    }

    internal fun trackGoToChatEvent(source: String) {
        analytics.onGoToChat(source)
    }

    private fun setChipState() {
        val days = daysSelector.getSelectedDaysNumbers()
        val newState = when {
            // The whole-week check runs first, so a full week shows EVERYDAY rather than WEEKDAYS.
            Week.checkIsAllWeek(days) -> DaysChipState.EVERYDAY
            Week.checkIsWeekdays(days) -> DaysChipState.WEEKDAYS
            else -> DaysChipState.CUSTOM
        }

        _chipState.tryEmit(newState)
    }
}
