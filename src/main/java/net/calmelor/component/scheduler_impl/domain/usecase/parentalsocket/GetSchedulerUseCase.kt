/*
 * Declares the contract for observing the schedule items for a given uid and service name as a
 * Flow.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.scheduler_api.data.ScheduleItem

interface GetSchedulerUseCase {
  operator fun invoke(uid: String, serviceName: String): Flow<List<ScheduleItem>>
}
