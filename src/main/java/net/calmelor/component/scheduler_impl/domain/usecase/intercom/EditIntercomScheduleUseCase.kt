/*
 * Contract for saving the changed times and days of an existing intercom schedule item.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.library.core_common.models.Result

interface EditIntercomScheduleUseCase {
    suspend operator fun invoke(scheduleItem: ScheduleItem): Result<Unit>
}
