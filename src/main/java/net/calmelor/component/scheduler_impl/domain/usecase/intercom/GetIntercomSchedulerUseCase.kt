/*
 * Contract for observing, as a stream, the schedule list of the intercom identified by uid.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.scheduler_api.data.ScheduleItem

interface GetIntercomSchedulerUseCase {
    operator fun invoke(uid: String): Flow<List<ScheduleItem>>
}
