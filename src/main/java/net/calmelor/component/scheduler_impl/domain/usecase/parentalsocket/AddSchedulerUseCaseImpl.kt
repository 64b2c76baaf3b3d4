/*
 * Builds an add-schedule request from a ScheduleItem and a service name and sends it through
 * SchedulerRepository. The days string loses its square brackets and the integer status becomes a
 * Boolean. The repository is called only when the item reports at least one day.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import javax.inject.Inject

import net.calmelor.component.scheduler_api.data.ParentalScheduleItem
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.ScheduleAddRequest
import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository
import net.calmelor.library.core_common.models.Result

class AddSchedulerUseCaseImpl @Inject constructor(
  private val repository: SchedulerRepository
): AddSchedulerUseCase {

  private companion object {
    /**
     * Only an activeStatus equal to 1 maps to true; any other value, such as 0 or 2, becomes
     * false.
     */
    const val ACTIVE_STATUS = 1
  }

  override suspend fun invoke(
    serviceName: String,
    scheduleItem: ScheduleItem
  ): Result<ParentalScheduleItem> {
    val params = ScheduleAddRequest(
      startTime = scheduleItem.startTime,
      endTime = scheduleItem.endTime,
      daysOfTheWeeks = scheduleItem.daysOfTheWeeks.removePrefix("[")
        .removeSuffix("]"),
      activeStatus = scheduleItem.activeStatus == ACTIVE_STATUS,
      service = serviceName,
      uniqueDeviceId = scheduleItem.uidDevice
    )
    // Validation uses getDays() rather than the raw string; the request is built either way but
    // sent only when days are present.
    return if (scheduleItem.getDays().isNotEmpty()) {
      repository.addSchedule(params)
    } else {
      // Returns a Failure with a fixed message and never reaches the repository.
      Result.Failure(errorMessage = "Необходимо выбрать дни")
    }
  }
}
