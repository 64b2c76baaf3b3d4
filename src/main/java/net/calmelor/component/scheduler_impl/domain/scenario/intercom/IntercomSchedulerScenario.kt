/*
 * Declares the contract for an intercom scheduler scenario: the texts to display, a default
 * schedule item, reading and loading schedule lists, changing items with Result-wrapped outcomes,
 * and an access flag with alert handling.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.intercom

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.ScheduleItemByUuid
import net.calmelor.library.core_common.models.Result

interface IntercomSchedulerScenario {

    val title: String

    val listItemDescription: String
    val emptyListDescription: String

    val alertTitleWhenEmptyScheduler: String
    val alertTextWhenEmptyScheduler: String

    val defaultScheduleItem: ScheduleItem

    fun getList(uid: String): Flow<List<ScheduleItem>>
    /**
     * Unlike getList, this suspends, also takes flatNum, and returns a Result of
     * ScheduleItemByUuid values.
     */
    suspend fun loadList(uid: String, flatNum: String): Result<List<ScheduleItemByUuid>>

    suspend fun add(uid: String, scheduleItem: ScheduleItem): Result<ScheduleItemByUuid>
    /**
     * Takes both the new and the old item, and returns a Result of String rather than an item.
     */
    suspend fun edit(newScheduleItem: ScheduleItem, oldScheduleItem: ScheduleItem): Result<String>
    suspend fun remove(id: Int): Result<Unit>
    suspend fun changeStatusSchedule(id: Int, isEnabled: Boolean): Result<Unit>

    val access: Flow<Boolean>
    /**
     * This query suspends, while alertShown is a plain call.
     */
    suspend fun showAlert(): Boolean
    fun alertShown()
}
