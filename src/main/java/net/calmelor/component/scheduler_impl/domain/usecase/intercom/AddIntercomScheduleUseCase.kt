/*
 * Contract for adding a schedule to the intercom identified by uid, returning a Result that wraps
 * a ScheduleItemByUuid.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.ScheduleItemByUuid
import net.calmelor.library.core_common.models.Result

interface AddIntercomScheduleUseCase {
    suspend operator fun invoke(uid: String, scheduleItem: ScheduleItem): Result<ScheduleItemByUuid>
}
