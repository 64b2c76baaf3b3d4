/*
 * Contract for reading the motion sensitivity settings of one camera by id.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity

import net.calmelor.feature.yard_data_api.api.model.home_cameras.SensitivityData
import net.calmelor.library.core_common.models.Result

interface GetCameraSensitivityUseCase {
    suspend operator fun invoke(id: String): Result<SensitivityData>
}
