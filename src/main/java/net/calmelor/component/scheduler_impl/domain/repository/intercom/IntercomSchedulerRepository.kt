/*
 * Declares how schedules keyed by a uid string are read and changed. The Flow method exposes
 * schedules to observe, while the suspend methods each perform one operation and report success or
 * failure through Result.
 */
package net.calmelor.component.scheduler_impl.domain.repository.intercom

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.AddScheduleByUuidRequestBody
import net.calmelor.component.scheduler_impl.data.EditScheduleRequestBody
import net.calmelor.component.scheduler_impl.data.ScheduleItemByUuid
import net.calmelor.library.core_common.models.Result

interface IntercomSchedulerRepository {

    fun getSchedulerByUid(uid: String): Flow<List<ScheduleItem>>

    /**
     * Unlike the observed stream, this load also needs flatNum and yields ScheduleItemByUuid items
     * rather than ScheduleItem.
     */
    suspend fun loadSchedulerByUid(uid: String, flatNum: String): Result<List<ScheduleItemByUuid>>

    suspend fun addSchedule(
        uid: String,
        body: AddScheduleByUuidRequestBody,
    ): Result<ScheduleItemByUuid>

    suspend fun editSchedule(
        id: Int,
        schedule: EditScheduleRequestBody,
    ): Result<Unit>

    suspend fun changeStatusSchedule(id: Int, isEnabled: Boolean): Result<Unit>

    suspend fun removeSchedule(id: Int): Result<Unit>
}
