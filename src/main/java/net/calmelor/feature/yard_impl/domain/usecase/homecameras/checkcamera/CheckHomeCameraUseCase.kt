/*
 * Contract for a suspend call that checks home cameras from a list of strings and returns a
 * wrapped check result.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.checkcamera

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCheckResult
import net.calmelor.library.core_common.models.Result

interface CheckHomeCameraUseCase {
    suspend operator fun invoke(dataArray: List<String>): Result<HomeCameraCheckResult>
}
