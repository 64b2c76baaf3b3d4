/*
 * Sends an edited item's start time, end time and days to the repository under its scheduleId. The
 * flat number is not included here, unlike in the add request.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import javax.inject.Inject

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.EditScheduleRequestBody
import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository
import net.calmelor.library.core_common.models.Result

class EditIntercomScheduleUseCaseImpl @Inject constructor(
    private val repository: IntercomSchedulerRepository
) : EditIntercomScheduleUseCase {

    override suspend operator fun invoke(scheduleItem: ScheduleItem): Result<Unit> {
        val body = EditScheduleRequestBody(
            scheduleItem.startTime,
            scheduleItem.endTime,
            scheduleItem.getDays()
        )
        // With no days chosen, this returns a Failure carrying the same message as the add use
        // case. The repository is reached only when at least one day is selected.
        return if (scheduleItem.getDays().isNotEmpty()) {
            repository.editSchedule(scheduleItem.scheduleId, body)
        } else Result.Failure(errorMessage = "Необходимо выбрать дни")
    }
}
