/*
 * Renames the camera through the service use case, reports the outcome through onCameraChanged and
 * a success toast, and then records the current name in analytics state.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.library.core_common.models.Result

internal suspend fun HomeCamerasSettingsViewModel.changeCameraServiceBody(name: String) {
    when (val value = changeCameraServiceUseCase(getCameraId(), null, name)) {
        is Result.Success -> {
            // A success carrying null posts nothing and shows no toast.
            if (value.value != null) {
                onCameraChanged.postValue(true)
                trackToast(Params.CHANGES_SAVED)
            }
        }

        is Result.Failure -> {
            @Suppress("UNUSED_EXPRESSION") value.errorMessage
            onCameraChanged.postValue(false)
        }

        is Result.NoInternet -> onNoInternet.call()
    }
    // Runs after every result branch.
    analyticsState?.cameraName = currentCamName
}
