/*
 * Builds an add-schedule request from the signed-in user's flat and the item's times and days,
 * then sends it through IntercomSchedulerRepository. An item with no selected days is rejected
 * locally, and the repository is never called for it.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import javax.inject.Inject

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.data.AddScheduleByUuidRequestBody
import net.calmelor.component.scheduler_impl.data.ScheduleItemByUuid
import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class AddIntercomScheduleUseCaseImpl @Inject constructor(
    private val repository: IntercomSchedulerRepository,
    private val userSessionFeatureApi: UserSessionFeatureApi
) :
    AddIntercomScheduleUseCase {

    override suspend operator fun invoke(
        uid: String,
        scheduleItem: ScheduleItem
    ): Result<ScheduleItemByUuid> {
        // The address is read from the user session on every call, and a null address leads to a
        // null flat.
        val address = userSessionFeatureApi.addressUserInfo.invoke().address
        val flat = address?.flat
        // Flat number defaults to "0"; a string flat letter is appended to it
        var flatNum = flat?.flatNum ?: "0"
        flat?.flatLetter?.let {
            // A flat letter of any other type is ignored. For example, flat "12" with letter "a"
            // gives "12a", and a missing flat gives "0".
            if (it is String) {
                flatNum += it
            }
        }
        // The body is built before the days check, so it is created even on the rejected path.
        val body = AddScheduleByUuidRequestBody(
            flatNum,
            scheduleItem.startTime,
            scheduleItem.endTime,
            scheduleItem.getDays()
        )

        // An empty day list returns a Failure with a fixed message instead of sending a schedule
        // that would never apply.
        return if (scheduleItem.getDays().isNotEmpty()) {
            repository.addSchedule(uid, body)
        } else Result.Failure(errorMessage = "Необходимо выбрать дни")
    }
}
