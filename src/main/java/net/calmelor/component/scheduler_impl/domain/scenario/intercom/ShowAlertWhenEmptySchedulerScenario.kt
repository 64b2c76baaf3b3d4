/*
 * Declares a shared holder of scheduler alert flags, published as flows and changed in part
 * through one suspend update.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.intercom

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.scheduler_impl.data.ScheduleMoreActions

public interface ShowAlertWhenEmptySchedulerScenario {
    val scheduleMoreActions: Flow<ScheduleMoreActions>

    public fun isNeed(): Flow<Boolean?>

    /**
     * A null argument leaves the matching flag as it is.
     */
    public suspend fun updateNeedAlertScheduleAdding(
        isShowStartAlert: Boolean? = null,
        isAccessAddingSchedule: Boolean? = null,
        isEmptyScheduler: Boolean? = null,
    )
}
