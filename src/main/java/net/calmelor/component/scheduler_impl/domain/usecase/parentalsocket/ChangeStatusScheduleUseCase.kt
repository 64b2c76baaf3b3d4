/*
 * Declares the contract for switching a schedule, identified by id, between active and inactive.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import net.calmelor.library.core_common.models.Result

interface ChangeStatusScheduleUseCase {
  suspend operator fun invoke(id: Int, isActive: Boolean): Result<Unit>
}
