/*
 * Declares the suspending call that yields a camera web socket link for a given serial number,
 * wrapped in a Result.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcloudcameraws

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraWebSocket
import net.calmelor.library.core_common.models.Result

interface GetCloudCameraWebSocketUseCase {
    suspend operator fun invoke(serialNumber: String): Result<HomeCameraWebSocket>
}
