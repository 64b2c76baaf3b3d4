/*
 * Declares the contract for creating a schedule for a named service from a ScheduleItem, returning
 * the created ParentalScheduleItem wrapped in a Result.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import net.calmelor.component.scheduler_api.data.ParentalScheduleItem
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.library.core_common.models.Result

interface AddSchedulerUseCase {
  suspend operator fun invoke(
    serviceName: String,
    scheduleItem: ScheduleItem
  ): Result<ParentalScheduleItem>
}
