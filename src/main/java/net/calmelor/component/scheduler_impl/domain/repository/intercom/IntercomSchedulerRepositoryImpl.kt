/*
 * Keeps a local schedule store in step with a remote intercom scheduler service. Reads come
 * straight from the DAO as a Flow of domain items. Each load or write first calls the service on
 * the IO dispatcher, and only an ApiResult.Success response is mirrored into the DAO. Every
 * suspend method then returns the response converted by the result mapper, so a failed call leaves
 * local rows untouched and still reaches the caller as a mapped Result.
 */
package net.calmelor.component.scheduler_impl.domain.repository.intercom

import com.calmelor.api.result.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.AddScheduleByUuidRequestBody
import net.calmelor.component.scheduler_impl.data.EditScheduleRequestBody
import net.calmelor.component.scheduler_impl.data.ScheduleEntity
import net.calmelor.component.scheduler_impl.data.ScheduleItemByUuid
import net.calmelor.component.scheduler_impl.data.toDomainModel
import net.calmelor.component.scheduler_impl.data.toEntity
import net.calmelor.component.scheduler_impl.data.toScheduleItem
import net.calmelor.component.scheduler_impl.data.database.dao.SchedulerDao
import net.calmelor.component.scheduler_impl.data.network.IntercomSchedulerService
import net.calmelor.component.scheduler_impl.di.modules.IODispatcher
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

class IntercomSchedulerRepositoryImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val intercomSchedulerService: IntercomSchedulerService,
    private val schedulerDao: SchedulerDao,
    private val resultMapper: ResultMapper,
) : IntercomSchedulerRepository {

    /**
     * Re-emits on every DAO emission, mapping each entity to a domain item; an empty table yields
     * an empty list rather than no emission.
     */
    override fun getSchedulerByUid(uid: String): Flow<List<ScheduleItem>> = flow {
        schedulerDao.getAllByUid(uid).collect { entitiesList: List<ScheduleEntity> ->
            emit(entitiesList.map(ScheduleEntity::toDomainModel))
        }
    }

    override suspend fun loadSchedulerByUid(
        uid: String,
        flatNum: String,
    ): Result<List<ScheduleItemByUuid>> = withContext(ioDispatcher) {

        val response: ApiResult<List<ScheduleItemByUuid>> =
            intercomSchedulerService.getListScheduleByUuid(
                uid = uid,
                flatNum = flatNum,
            )

        if (response is ApiResult.Success) {
            // Both lists come from the same response.value in the same order, so entity N lines up
            // with server id N; a null value passes null for both.
            schedulerDao.insertSchedulerList(
                response.value?.map { scheduleItemByUuid: ScheduleItemByUuid ->
                    scheduleItemByUuid.toScheduleItem().toEntity().apply {
                        // Tags each row with the device uid, the same key getSchedulerByUid reads
                        // by.
                        uidDevice = uid
                    }
                },
                response.value?.map { scheduleItemByUuid: ScheduleItemByUuid ->
                    scheduleItemByUuid.id
                }
            )
        }

        resultMapper.map(response)
    }

    override suspend fun addSchedule(
        uid: String,
        body: AddScheduleByUuidRequestBody,
    ): Result<ScheduleItemByUuid> = withContext(ioDispatcher) {
        val response: ApiResult<ScheduleItemByUuid> =
            intercomSchedulerService.addScheduleByUuid(uid = uid, body = body)

        if (response is ApiResult.Success) {
            // The safe-call chain skips the insert when a success response carries a null value.
            response.value?.toScheduleItem()?.toEntity()?.apply {
                uidDevice = uid
            }?.let { entity -> schedulerDao.insertSchedule(entity) }
        }

        resultMapper.map(response)
    }

    override suspend fun removeSchedule(id: Int): Result<Unit> = withContext(ioDispatcher) {
        val response: ApiResult<Unit> = intercomSchedulerService.removeSchedule(scheduleID = id)
        // Local deletion happens only after the server confirms, so the stored list never drops a
        // schedule the server still has.
        if (response is ApiResult.Success) {
            schedulerDao.removeScheduleById(id = id)
        }
        resultMapper.map(response)
    }

    override suspend fun changeStatusSchedule(
        id: Int,
        isEnabled: Boolean,
    ): Result<Unit> = withContext(ioDispatcher) {
        val response: ApiResult<Unit> = intercomSchedulerService.changeStatusSchedule(scheduleID = id)
        // The local status is set to isEnabled only once the server call succeeds.
        if (response is ApiResult.Success) {
            schedulerDao.changeStatusSchedule(id = id, isEnabled = isEnabled)
        }
        resultMapper.map(response)
    }

    override suspend fun editSchedule(
        id: Int,
        schedule: EditScheduleRequestBody,
    ): Result<Unit> = withContext(ioDispatcher) {
        val response: ApiResult<Unit> = intercomSchedulerService.editSchedule(id = id, body = schedule)
        if (response is ApiResult.Success) {
            // The days list is stored as a compact bracketed string: for days 1, 2 and 3,
            // joinToString gives "[1, 2, 3]" and removing spaces gives "[1,2,3]".
            schedulerDao.updateSchedule(
                id = id,
                startTime = schedule.start,
                endType = schedule.end,
                days = schedule.days.joinToString(
                    prefix = "[",
                    postfix = "]",
                ).replace(" ", ""),
            )
        }
        resultMapper.map(response)
    }

}
