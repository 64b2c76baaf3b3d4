/*
 * Sends a camera sensitivity change and reflects it in the sensitivity UI state, which becomes
 * loading before the call and success or failure after it.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import net.calmelor.feature.yard_data_api.api.model.home_cameras.SensitivityData
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

internal suspend fun HomeCamerasSettingsViewModel.changeCameraSensitivityBody(data: SensitivityData) {
    _sensitivityUiState.value = UIState.Loading

    when (val result = sendCameraSensitivityUseCase(getCameraUuid(), data)) {
        is Result.Success -> {
            // On success the draft value becomes current, and a null draft still ends in a failure
            // state.
            currentSensitivity = draftSensitivity
            currentSensitivity?.let { _sensitivityUiState.value = UIState.Success(it) } ?: run { _sensitivityUiState.value = UIState.Failure() }
        }

        is Result.Failure -> {
            _sensitivityUiState.value = UIState.Failure(result.errorBodyMessage)
            // Failure also emits a one-shot error event beside the state change.
            _sensErrorEvent.emit(Unit)
        }

        is Result.NoInternet -> {
            onNoInternet.call()
            _sensitivityUiState.value = UIState.Failure()
        }
    }
}
