/*
 * Declares schedule loading as a generic UseCase that takes ScheduleLoadData and yields a Result
 * holding a list of ParentalScheduleItem.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import net.calmelor.common.domain.UseCase
import net.calmelor.component.scheduler_api.data.ParentalScheduleItem
import net.calmelor.component.scheduler_impl.data.ScheduleLoadData
import net.calmelor.library.core_common.models.Result

interface LoadSchedulerUseCase :
  UseCase<ScheduleLoadData, Result<List<ParentalScheduleItem>>>
