/*
 * Contract for enabling or disabling the intercom schedule with the given id.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import net.calmelor.library.core_common.models.Result

interface ChangeStatusIntercomScheduleUseCase {
    suspend operator fun invoke(id: Int, isEnabled: Boolean): Result<Unit>
}
