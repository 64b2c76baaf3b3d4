/*
 * Contract for removing the intercom schedule with the given id.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom

import net.calmelor.library.core_common.models.Result

interface DeleteIntercomScheduleUseCase {
    suspend operator fun invoke(id: Int): Result<Unit>
}
