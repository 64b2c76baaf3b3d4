/*
 * Sends a camera check request: the string list is wrapped in a check body and passed to the API
 * service held by the repository.
 */
package net.calmelor.feature.yard_data_impl.data.repository.home_cameras

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCheckBody
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCheckResult
import net.calmelor.library.core_common.models.Result

internal class CheckCameraAction(
    private val dataArray: List<String>,
    private val repository: HomeCamerasRepositoryImpl,
) {

    suspend operator fun invoke(): Result<HomeCameraCheckResult> {
        val body = HomeCameraCheckBody(dataArray)
        // The raw API response is not returned as is; the repository's resultMapper turns it into
        // the Result this call returns.
        return repository.homeCamerasApiService.checkCamera(body)
            .let(repository.resultMapper::map)
    }
}
