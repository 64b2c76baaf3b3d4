/*
 * Creates the primary service for the stored serial number. Success publishes the camera through
 * postValue, which can be called off the main thread, and keeps the created camera and its id,
 * which is null when camera is absent. Failure and lost connection both report, stop the waiting
 * timer and leave the screen.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPrimary
import net.calmelor.library.core_common.models.Result

internal suspend fun HomeCamerasAddViewModel.createPrimaryServiceResult() {
        when (val result = createPrimaryServiceUseCase(serialNum)) {
            is Result.Success -> {
                result.value?.let { response: HomeCameraPrimary ->
                    _cameraInfo.postValue(response.camera)
                    createdCamera = response.createdCamera
                    cameraId = response.camera?.camId
                }
            }
            is Result.Failure -> {
                val error = result.errorBodyMessage

                showAddCameraError(error)
                cancelWaitingTimer()
                popBackStack()
            }
            is Result.NoInternet -> {
                onNoInternet.call()
                cancelWaitingTimer()
                popBackStack()
            }
        }
    }
