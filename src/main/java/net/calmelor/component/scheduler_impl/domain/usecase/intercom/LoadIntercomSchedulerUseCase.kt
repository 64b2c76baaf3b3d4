/*
 * Declares schedule loading as a generic UseCase that takes ScheduleLoadData and yields a Result
 * of uuid-keyed schedule items.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import net.calmelor.common.domain.UseCase
import net.calmelor.component.scheduler_impl.data.ScheduleItemByUuid
import net.calmelor.component.scheduler_impl.data.ScheduleLoadData
import net.calmelor.library.core_common.models.Result

interface LoadIntercomSchedulerUseCase :
    UseCase<ScheduleLoadData, Result<List<ScheduleItemByUuid>>>
