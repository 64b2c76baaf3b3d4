/*
 * Declares a suspending version check for one camera id, yielding a nullable CameraVersion result.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_version

import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion
import net.calmelor.library.core_common.models.Result

interface CheckVersionUseCase {

    suspend operator fun invoke(id: String): Result<CameraVersion?>
}
