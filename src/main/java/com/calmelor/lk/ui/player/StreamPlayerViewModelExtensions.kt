/*
 * Player view model extensions that collect repository flows, mirroring the camera's sleep mode
 * and whether an update exists into view model state.
 */
package com.calmelor.lk.ui.player

internal suspend fun StreamPlayerViewModel.loadHomeCamera(uuid: String) {
    yardDataFeatureApi.homeCamerasRepository().getHomeCameraByUuid(uuid).collect {
        _isSleepModeEnabled.emit(it?.sleepMode)
    }
}

internal suspend fun StreamPlayerViewModel.loadUpdate(id: String) {
    yardDataFeatureApi
        .homeCameraUpdateRepository()
        .getUpdate(id)
        .collect {
            val isUpdateAvailable = it != null
            // Posts only on change, so repeated emissions don't re-notify observers.
            if (hasUpdate.value != isUpdateAvailable) {
                hasUpdate.postValue(isUpdateAvailable)
            }
        }
}
