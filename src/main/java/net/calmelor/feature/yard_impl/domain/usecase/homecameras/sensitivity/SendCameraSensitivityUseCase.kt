/*
 * Contract for saving new sensitivity settings to one camera identified by id.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity

import net.calmelor.feature.yard_data_api.api.model.home_cameras.SensitivityData
import net.calmelor.library.core_common.models.Result

interface SendCameraSensitivityUseCase {
    suspend operator fun invoke(id: String, data: SensitivityData): Result<Unit>
}
