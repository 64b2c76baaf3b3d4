/*
 * Posts true to the update flag whenever the collected update for the given id is non-null, false
 * otherwise.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

internal suspend fun HomeCamerasSettingsViewModel.getUpdateSafetyLaunch(id: String) {
    getUpdateUseCase(id).collect {
        _hasUpdate.postValue(it != null)
    }
}
