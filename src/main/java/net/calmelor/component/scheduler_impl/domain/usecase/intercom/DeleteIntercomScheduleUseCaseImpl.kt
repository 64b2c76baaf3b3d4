/*
 * Deletes a schedule by handing the id directly to IntercomSchedulerRepository.removeSchedule.
 * Success or failure comes back as the repository's own Result.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import javax.inject.Inject

import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository
import net.calmelor.library.core_common.models.Result

class DeleteIntercomScheduleUseCaseImpl @Inject constructor(
    private val repository: IntercomSchedulerRepository
) : DeleteIntercomScheduleUseCase {

    override suspend operator fun invoke(id: Int): Result<Unit> {
        return repository.removeSchedule(id)
    }
}
