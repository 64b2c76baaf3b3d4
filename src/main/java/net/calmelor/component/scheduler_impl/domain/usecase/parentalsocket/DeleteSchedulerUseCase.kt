/*
 * Declares the contract for deleting a schedule by its integer id.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket

import net.calmelor.library.core_common.models.Result

interface DeleteSchedulerUseCase {
  suspend operator fun invoke(id: Int): Result<Unit>
}
