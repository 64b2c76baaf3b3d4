/*
 * Supplies a shared base for schedule scenarios built on the parentalsocket use cases. Subclasses
 * provide serviceName, the texts and the default item. getList, add and loadList pass that
 * serviceName to their use cases, while remove, edit and changeStatusSchedule address items
 * without it. Edit turns the use case outcome into a Result<String>, and change-status turns a
 * nullable flag into a plain Boolean before delegating.
 */
package net.calmelor.component.scheduler_impl.domain.scenario

import com.calmelor.extensions.empty
import kotlinx.coroutines.flow.Flow
import net.calmelor.android.component.scheduler_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.scheduler_api.data.ParentalScheduleItem
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.ScheduleLoadData
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.AddSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.ChangeStatusScheduleUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.DeleteSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.EditSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.GetSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.LoadSchedulerUseCase
import net.calmelor.library.core_common.models.Result

abstract class SchedulerScenarioImpl(
    private val addSchedulerUseCase: AddSchedulerUseCase,
    private val getSchedulerUseCase: GetSchedulerUseCase,
    private val loadSchedulerUseCase: LoadSchedulerUseCase,
    private val deleteSchedulerUseCase: DeleteSchedulerUseCase,
    private val changeStatusScheduleUseCase: ChangeStatusScheduleUseCase,
    private val editSchedulerUseCase: EditSchedulerUseCase,
    private val resourceProvider: ResourceProvider.Extension,
): SchedulerScenario {
    /**
     * Scopes getList, add and loadList to the subclass's service. The id-based operations ignore
     * it.
     */
    abstract val serviceName: String

    abstract override val title: String

    abstract override val alertTextWhenEmptyScheduler: String?

    override fun getList(uid: String): Flow<List<ScheduleItem>> {
        return getSchedulerUseCase(uid, serviceName)
    }

    override suspend fun add(
        scheduleItem: ScheduleItem,
        idDevice: String?,
    ): Result<ParentalScheduleItem> {
        // Changes the caller's own item: the device id is written onto it before the use case
        // runs. A null idDevice replaces any existing uidDevice with null.
        scheduleItem.uidDevice = idDevice
        return addSchedulerUseCase(serviceName, scheduleItem)
    }

    override suspend fun remove(id: Int): Result<Unit> {
        return deleteSchedulerUseCase(id)
    }

    override suspend fun changeStatusSchedule(id: Int, isActive: Boolean?): Result<Unit> {
        // Null and false both become false, so only an explicit true is passed on as active.
        return changeStatusScheduleUseCase(id, isActive == true)
    }

    override suspend fun edit(newScheduleItem: ScheduleItem, oldScheduleItem: ScheduleItem): Result<String> {
        // An unchanged schedule is rejected without calling the server
        if (newScheduleItem == oldScheduleItem) {
            return Result.Failure(resourceProvider.string(R.string.same_schedule_error))
        }

        // Every branch is rebuilt so the outcome becomes a Result<String>. Failures keep their
        // message, body message and code, and success carries an empty string.
        return when (val result = editSchedulerUseCase(newScheduleItem)) {
            is Result.Success -> Result.Success(String.empty())
            is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            is Result.NoInternet -> Result.NoInternet
        }
    }

    override suspend fun loadList(uid: String): Result<List<ParentalScheduleItem>> {
        // Wraps uid and this scenario's serviceName into one ScheduleLoadData for the use case.
        return loadSchedulerUseCase(ScheduleLoadData(uid, serviceName))
    }

    override abstract val defaultScheduleItem: ScheduleItem?
}
