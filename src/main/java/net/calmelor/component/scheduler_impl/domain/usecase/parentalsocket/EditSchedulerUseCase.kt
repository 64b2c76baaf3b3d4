/*
 * Declares the contract for saving changes to an existing schedule item, with the outcome reported
 * as a Result that carries no payload.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.library.core_common.models.Result

interface EditSchedulerUseCase {
  suspend operator fun invoke(scheduleItem: ScheduleItem): Result<Unit>
}
