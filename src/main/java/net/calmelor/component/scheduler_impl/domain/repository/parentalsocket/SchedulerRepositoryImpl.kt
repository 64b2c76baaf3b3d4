/*
 * Keeps a local schedule cache in step with a remote scheduler service. Each suspending write runs
 * on the IO dispatcher and calls the service first. Only on ApiResult.Success does it copy the
 * change into the DAO, so a failed call leaves the cache untouched. The mapped result is returned
 * in either case. Reads never touch the network: getScheduler returns DAO flows mapped to domain
 * items, so callers see what loadScheduler or a write has stored.
 */
package net.calmelor.component.scheduler_impl.domain.repository.parentalsocket

import com.calmelor.api.result.ApiResult
import com.calmelor.extensions.toInt
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.component.scheduler_api.data.ParentalScheduleItem
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.ScheduleAddRequest
import net.calmelor.component.scheduler_impl.data.SchedulePutRequest
import net.calmelor.component.scheduler_impl.data.database.dao.SchedulerDao
import net.calmelor.component.scheduler_impl.data.network.SchedulerService
import net.calmelor.component.scheduler_impl.data.toDomainModel
import net.calmelor.component.scheduler_impl.data.toEntity
import net.calmelor.component.scheduler_impl.data.toScheduleItem
import net.calmelor.component.scheduler_impl.di.modules.IODispatcher
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

class SchedulerRepositoryImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val schedulerService: SchedulerService,
    private val schedulerDao: SchedulerDao,
    private val resultMapper: ResultMapper,
) : SchedulerRepository {

    /**
     * A non-empty uid reads the rows stored for that device, while an empty string falls back to
     * the type-based query.
     */
    override fun getScheduler(uid: String, serviceName: String): Flow<List<ScheduleItem>> {
        return if (uid.isNotEmpty()) {
            getSchedulerByUid(uid)
        } else {
            getSchedulerByType()
        }
    }

    override suspend fun loadScheduler(uid: String, serviceName: String): Result<List<ParentalScheduleItem>> {
        return withContext(ioDispatcher) {
            val resultApi = schedulerService.getScheduler(serviceName, uid)
            if (resultApi is ApiResult.Success) {
                // Ids and entities come from the same response list in the same order. If the body
                // is null, both are null and are passed that way to insertSchedulerList.
                val itemIds = resultApi.value?.map { it.scheduleId }
                // Each entity gets uidDevice set to the requested uid so that getSchedulerByUid
                // can later find it.
                val items = resultApi.value?.map { it.toScheduleItem().toEntity().apply { uidDevice = uid } }
                schedulerDao.insertSchedulerList(items, itemIds)
            }
            resultMapper.map(resultApi)
        }
    }

    override suspend fun addSchedule(schedule: ScheduleAddRequest): Result<ParentalScheduleItem> {
        return withContext(ioDispatcher) {
            val resultApi = schedulerService.addSchedule(schedule)

            if (resultApi is ApiResult.Success) {
                // The safe calls stop the chain on a null body or null mapping, and in that case
                // nothing is inserted.
                resultApi.value?.toScheduleItem()?.toEntity()?.apply {
                    uidDevice = schedule.uniqueDeviceId
                    schedulerDao.insertSchedule(this)
                }
            }
            resultMapper.map(resultApi)
        }
    }

    /**
     * The same Int serves as the remote id and the local row id, so the cache delete only matches
     * if both sides share ids.
     */
    override suspend fun removeSchedule(uid: Int): Result<Unit> {
        return withContext(ioDispatcher) {
            val resultApi = schedulerService.removeSchedule(uid)
            if (resultApi is ApiResult.Success) {
                schedulerDao.removeScheduleById(uid)
            }
            resultMapper.map(resultApi)
        }
    }

    override suspend fun changeStatusSchedule(id: Int, isActive: Boolean): Result<Unit> {
        return withContext(ioDispatcher) {
            // The service receives the flag as an Int through toInt, while the DAO keeps it as a
            // Boolean.
            val resultApi = schedulerService.changeStatusSchedule(id, isActive.toInt())
            if (resultApi is ApiResult.Success) {
                schedulerDao.changeStatusSchedule(id, isActive)
            }
            resultMapper.map(resultApi)
        }
    }

    override suspend fun editSchedule(uid: Int, schedule: SchedulePutRequest): Result<Unit> {
        return withContext(ioDispatcher) {
            val resultApi = schedulerService.editSchedule(uid, schedule)
            if (resultApi is ApiResult.Success) {
                // The cached row is updated from the request, not the response, and only its start
                // time, end time and days are written.
                val domainScheduler = schedule.toScheduleItem()
                schedulerDao.updateSchedule(
                    uid,
                    domainScheduler.startTime,
                    domainScheduler.endTime,
                    domainScheduler.daysOfTheWeeks
                )
            }
            resultMapper.map(resultApi)
        }
    }

    private fun getSchedulerByUid(uid: String): Flow<List<ScheduleItem>> {
        val flow = schedulerDao.getAllByUid(uid)
        // Cold wrapper: each collector starts its own collection of the DAO flow and gets every
        // emitted entity list converted to domain items.
        return flow {
            flow.collect { scheduleEntities ->
                emit(scheduleEntities.map { it.toDomainModel() })
            }
        }
    }

    /**
     * Same conversion as getSchedulerByUid, but over the getAllByType query, which takes no device
     * filter.
     */
    private fun getSchedulerByType(): Flow<List<ScheduleItem>> {
        val flow = schedulerDao.getAllByType()
        return flow {
            flow.collect { scheduleEntities ->
                emit(scheduleEntities.map { it.toDomainModel() })
            }
        }
    }
}
