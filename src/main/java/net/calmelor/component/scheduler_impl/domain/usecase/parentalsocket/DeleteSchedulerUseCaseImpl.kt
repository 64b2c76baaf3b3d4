/*
 * Deletes a schedule by handing the id to SchedulerRepository.removeSchedule and returning that
 * Result as is; nothing is checked here before the call.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import javax.inject.Inject

import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository
import net.calmelor.library.core_common.models.Result

class DeleteSchedulerUseCaseImpl @Inject constructor(
  private val repository: SchedulerRepository
) : DeleteSchedulerUseCase {
  override suspend fun invoke(id: Int): Result<Unit> {
    return repository.removeSchedule(id)
  }
}
