/*
 * Contract for starting an update of one home camera, identified by id.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.start_update

import net.calmelor.library.core_common.models.Result

interface StartUpdateUseCase {
    suspend operator fun invoke(id: String): Result<Unit>
}
