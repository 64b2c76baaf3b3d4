/*
 * Asks for a web socket link for the stored serialNum, so checkCameraResult must have set it
 * first, and opens the connection on success. Failure shows a generic error, and a null success
 * value does nothing.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraWebSocket
import net.calmelor.library.core_common.models.Result

internal suspend fun HomeCamerasAddViewModel.checkConnectionResult() {
        when (val result = getCloudCameraWebSocketUseCase(serialNum)) {
            is Result.Success -> {
                result.value?.let { response: HomeCameraWebSocket ->
                    openWSConnection(response.link)
                }
            }
            is Result.Failure -> {
                showUnknownError()
            }
            is Result.NoInternet -> onNoInternet.call()
        }
    }
