package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import javax.inject.Inject

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.EditScheduleRequestBody
import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository
import net.calmelor.library.core_common.models.Result

class EditIntercomScheduleUseCaseImpl @Inject constructor(
    private val repository: IntercomSchedulerRepository
) : EditIntercomScheduleUseCase {

    /**
     * Unlike add, no flat number is sent; only times and days go into the body.
     */
    override suspend operator fun invoke(scheduleItem: ScheduleItem): Result<Unit> {
        val body = EditScheduleRequestBody(
            scheduleItem.getStartTime(),
            scheduleItem.getEndTime(),
            scheduleItem.getDays()
        )
        // Empty days return a Failure before the repository is called; times are not checked here.
        return if (scheduleItem.getDays().isNotEmpty()) {
            repository.editSchedule(scheduleItem.getScheduleId(), body)
        } else Result.Failure(message = "Необходимо выбрать дни")
    }
}
