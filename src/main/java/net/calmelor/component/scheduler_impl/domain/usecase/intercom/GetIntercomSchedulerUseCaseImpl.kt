/*
 * Returns the repository's Flow of schedule items for uid as it is. The method does not suspend,
 * so the work happens only when the caller collects the Flow.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository

class GetIntercomSchedulerUseCaseImpl @Inject constructor(
    private val repository: IntercomSchedulerRepository
) : GetIntercomSchedulerUseCase {
    override operator fun invoke(uid: String): Flow<List<ScheduleItem>> {
        return repository.getSchedulerByUid(uid)
    }
}
