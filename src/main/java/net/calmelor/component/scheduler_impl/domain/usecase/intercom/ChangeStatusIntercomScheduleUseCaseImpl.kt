/*
 * Turns a schedule on or off by passing the id and flag straight to
 * IntercomSchedulerRepository.changeStatusSchedule. It returns that Result unchanged and makes no
 * checks of its own.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import javax.inject.Inject

import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository
import net.calmelor.library.core_common.models.Result

class ChangeStatusIntercomScheduleUseCaseImpl @Inject constructor(
    private val repository: IntercomSchedulerRepository
) : ChangeStatusIntercomScheduleUseCase {
    override suspend operator fun invoke(id: Int, isEnabled: Boolean): Result<Unit> {
        return repository.changeStatusSchedule(id, isEnabled)
    }
}
