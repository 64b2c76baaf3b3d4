/*
 * Declares how schedules are read and changed for a given service. The Flow method exposes a list
 * to observe, while the suspend methods perform single operations and return their outcome as
 * Result.
 */
package net.calmelor.component.scheduler_impl.domain.repository.parentalsocket

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.scheduler_api.data.ParentalScheduleItem
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.ScheduleAddRequest
import net.calmelor.component.scheduler_impl.data.SchedulePutRequest
import net.calmelor.library.core_common.models.Result

interface SchedulerRepository {
    /**
     * Reads are keyed by uid and serviceName together, while writes address a schedule by an Int
     * key alone.
     */
    fun getScheduler(uid: String, serviceName: String): Flow<List<ScheduleItem>>

    suspend fun loadScheduler(uid: String, serviceName: String): Result<List<ParentalScheduleItem>>

    suspend fun addSchedule(
        schedule: ScheduleAddRequest,
    ): Result<ParentalScheduleItem>

    suspend fun editSchedule(
        uid: Int,
        schedule: SchedulePutRequest,
    ): Result<Unit>

    suspend fun changeStatusSchedule(id: Int, isActive: Boolean): Result<Unit>

    suspend fun removeSchedule(uid: Int): Result<Unit>
}
