/*
 * Keeps scheduler alert flags in two state flows: one holds the flags object, the other holds
 * whether the start alert is required. Each update copies the current flags and overwrites only
 * the non-null arguments. It then emits the copy before emitting the requirement derived from it,
 * so the flags flow already holds the new value when the requirement flow changes.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.intercom

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.calmelor.component.scheduler_impl.data.ScheduleMoreActions

class ShowAlertWhenEmptySchedulerScenarioImpl @Inject constructor() : ShowAlertWhenEmptySchedulerScenario {

    /**
     * Starts from ScheduleMoreActions(false), so every other field keeps that class's defaults
     * until an update sets it.
     */
    private val _scheduleMoreActions = MutableStateFlow(ScheduleMoreActions(false))
    override val scheduleMoreActions = _scheduleMoreActions.asStateFlow()

    /**
     * Stays null until the first update, which keeps it distinct from a computed false.
     */
    private val _isNeed: MutableStateFlow<Boolean?> = MutableStateFlow(value = null)
    private val isNeed = _isNeed.asStateFlow()

    override fun isNeed() = isNeed

    override suspend fun updateNeedAlertScheduleAdding(
        isShowStartAlert: Boolean?,
        isAccessAddingSchedule: Boolean?,
        isEmptyScheduler: Boolean?,
    ) {
        // A copy of the instance the flow holds, so the emit below hands collectors a new value
        // and the one they already received stays as it was.
        val listSchedulerMoreActions = scheduleMoreActions.value.copy()

        isShowStartAlert?.let {
            listSchedulerMoreActions.isShowStartAlert = it
        }
        isAccessAddingSchedule?.let {
            if (listSchedulerMoreActions.isAccessAddingSchedule != it) {
                listSchedulerMoreActions.isAccessAddingSchedule = it
            }
        }
        isEmptyScheduler?.let {
            if (listSchedulerMoreActions.isEmptyScheduler != it) {
                listSchedulerMoreActions.isEmptyScheduler = it
            }
        }
        _scheduleMoreActions.emit(listSchedulerMoreActions)
        // Read from the copy after all overrides, so it reflects the flags this call just set.
        _isNeed.emit(listSchedulerMoreActions.isStartAlertShowRequired)
    }
}
