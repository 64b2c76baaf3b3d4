/*
 * Exposes the repository's schedule stream for a uid and service name. The Flow is returned
 * untouched, so its emissions and errors all come from SchedulerRepository.getScheduler.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository

class GetSchedulerUseCaseImpl @Inject constructor(
  private val repository: SchedulerRepository
) : GetSchedulerUseCase {

  override fun invoke(uid: String, serviceName: String): Flow<List<ScheduleItem>> {
    return repository.getScheduler(uid, serviceName)
  }
}
