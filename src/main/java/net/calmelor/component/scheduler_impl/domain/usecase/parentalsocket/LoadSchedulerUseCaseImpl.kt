/*
 * Loads parental schedule items by unpacking ScheduleLoadData into the uid and params that it
 * passes to SchedulerRepository.loadScheduler.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import javax.inject.Inject

import net.calmelor.component.scheduler_api.data.ParentalScheduleItem
import net.calmelor.component.scheduler_impl.data.ScheduleLoadData
import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository
import net.calmelor.library.core_common.models.Result

class LoadSchedulerUseCaseImpl @Inject constructor(
  private val repository: SchedulerRepository
): LoadSchedulerUseCase {

  override suspend fun invoke(params: ScheduleLoadData?): Result<List<ParentalScheduleItem>> {
    // A null params yields a Result.Failure built with its default arguments and skips the
    // repository; a non-null one returns the repository's Result as is.
    return params?.let { data ->
      repository.loadScheduler(data.uid, data.params)
    } ?: Result.Failure()
  }
}
