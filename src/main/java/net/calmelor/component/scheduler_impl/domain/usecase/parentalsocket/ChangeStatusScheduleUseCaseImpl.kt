/*
 * Passes a schedule id and the desired active flag straight to
 * SchedulerRepository.changeStatusSchedule. It returns that Result unchanged and does no
 * validation of the id beforehand.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import javax.inject.Inject

import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository
import net.calmelor.library.core_common.models.Result

class ChangeStatusScheduleUseCaseImpl @Inject constructor(
  private val repository: SchedulerRepository
) : ChangeStatusScheduleUseCase {

  override suspend fun invoke(id: Int, isActive: Boolean): Result<Unit> {
    return repository.changeStatusSchedule(id, isActive)
  }
}
