/*
 * Updates an existing schedule. It copies the start time, end time and bracket-stripped days
 * string into a SchedulePutRequest, then sends that request with the item's scheduleId through
 * SchedulerRepository.editSchedule.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import javax.inject.Inject

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.SchedulePutRequest
import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository
import net.calmelor.library.core_common.models.Result

class EditSchedulerUseCaseImpl @Inject constructor(
  private val repository: SchedulerRepository
) : EditSchedulerUseCase {

  override suspend fun invoke(scheduleItem: ScheduleItem): Result<Unit> {
    // Unlike the add request, this one carries no status, service or device id; only times and
    // days are sent.
    val params = SchedulePutRequest(
      startTime = scheduleItem.startTime,
      endTime = scheduleItem.endTime,
      daysOfTheWeeks = scheduleItem.daysOfTheWeeks.removePrefix("[")
        .removeSuffix("]")
    )
    // As with adding, an item whose getDays() is empty gets a local Failure and the repository is
    // not called.
    return if (scheduleItem.getDays().isNotEmpty()) {
      repository.editSchedule(uid = scheduleItem.scheduleId, schedule = params)
    } else {
      Result.Failure(errorMessage = "Необходимо выбрать дни")
    }
  }
}
