/*
 * Declares a suspend contract that fetches a camera's update status by id, nullable inside the
 * Result.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update_status

import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraUpdateStatus
import net.calmelor.library.core_common.models.Result

interface GetUpdateStatusUseCase {
    suspend operator fun invoke(id: String): Result<CameraUpdateStatus?>
}
