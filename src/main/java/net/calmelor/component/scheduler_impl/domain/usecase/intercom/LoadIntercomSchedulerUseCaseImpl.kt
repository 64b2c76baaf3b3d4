/*
 * Loads schedules by passing the uid and params from ScheduleLoadData to
 * IntercomSchedulerRepository.loadSchedulerByUid.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import javax.inject.Inject

import net.calmelor.component.scheduler_impl.data.ScheduleItemByUuid
import net.calmelor.component.scheduler_impl.data.ScheduleLoadData
import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository
import net.calmelor.library.core_common.models.Result

class LoadIntercomSchedulerUseCaseImpl @Inject constructor(
    private val repository: IntercomSchedulerRepository
) : LoadIntercomSchedulerUseCase {
    override suspend operator fun invoke(params: ScheduleLoadData?): Result<List<ScheduleItemByUuid>> {
        // The UseCase signature makes params nullable. A null value yields a Result.Failure() with
        // no message and never reaches the repository.
        return if (params != null) {
            repository.loadSchedulerByUid(params.uid, params.params)
        } else Result.Failure()
    }
}
