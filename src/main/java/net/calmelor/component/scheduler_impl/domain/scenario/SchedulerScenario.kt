/*
 * Describes one schedule variant. It holds the display texts for a title, an empty list, list
 * items, an optional empty-schedule alert and a forbidden state, an optional default item, and
 * operations to observe, load, add, edit, toggle and remove schedules.
 */
package net.calmelor.component.scheduler_impl.domain.scenario

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.scheduler_api.data.ParentalScheduleItem
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.library.core_common.models.Result

interface SchedulerScenario {
    val title: String
    val emptyListDescription: String
    val listItemDescription: String
    val alertTitleWhenEmptyScheduler: String?
    val alertTextWhenEmptyScheduler: String?
    val forbiddenText: String
    fun getList(uid: String): Flow<List<ScheduleItem>>
    suspend fun add(scheduleItem: ScheduleItem, idDevice: String? = null): Result<ParentalScheduleItem>
    suspend fun remove(id: Int): Result<Unit>
    /**
     * Returns Result<String> rather than Unit, and SchedulerScenarioImpl puts an empty string in a
     * successful result.
     */
    suspend fun edit(newScheduleItem: ScheduleItem, oldScheduleItem: ScheduleItem): Result<String>
    /**
     * isActive is nullable here, and SchedulerScenarioImpl treats null as false.
     */
    suspend fun changeStatusSchedule(id: Int, isActive: Boolean?): Result<Unit>
    suspend fun loadList(uid: String): Result<List<ParentalScheduleItem>>
    val defaultScheduleItem: ScheduleItem?
}
