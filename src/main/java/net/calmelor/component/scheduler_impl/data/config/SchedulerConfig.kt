/*
 * Declares what a scheduler needs from its scenario: texts, an optional banner fragment and
 * default item, an access flag flow, and suspend calls to load, add, edit, toggle and remove
 * schedule items.
 */
package net.calmelor.component.scheduler_impl.data.config

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.library.core_common.models.Result

interface SchedulerConfig {

    val title: String
    val alertTitleWhenEmptyScheduler: String?
    val alertTextWhenEmptyScheduler: String?
    val emptyListDescription: String
    val listItemDescription: String
    val forbiddenText: String?
    val banner: Fragment?

    val defaultScheduleItem: ScheduleItem?

    val access: Flow<Boolean?>

    suspend fun showAlert(): Boolean

    fun alertShown()

    val list: Flow<List<ScheduleItem>?>?

    suspend fun loadList(): Result<List<ScheduleItem>?>

    suspend fun add(scheduleItem: ScheduleItem): Result<ScheduleItem?>

    suspend fun edit(newScheduleItem: ScheduleItem, oldScheduleItem: ScheduleItem): Result<String>

    /**
     * Omitting isActive passes null, and the implementations shown forward it unchanged to the
     * scenario.
     */
    suspend fun changeStatus(id: Int, isActive: Boolean? = null): Result<Unit>

    suspend fun remove(id: Int): Result<Unit>
}
