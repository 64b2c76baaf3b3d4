/*
 * For each non-null camera collected for the given ids, refreshes its update state, pushes its
 * sleep mode and doorbell flag to flows, and caches the camera, its name and analytics state.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraSettingsState

internal suspend fun HomeCamerasSettingsViewModel.loadSettingsSafetyLaunch(
    camId: String,
    uuid: String
) {
    getCameraUseCase(camId, uuid).collect { camera ->

        if (camera == null) return@collect

        getUpdate(camera.camUid)

        _isSleepModeEnabled.emit(camera.sleepMode)
        // A missing camera, feature set or doorbell field counts as not a doorbell.
        val isDoorbell = camera.camera?.supportedFeatures?.doorbell ?: false
        _isDoorbell.emit(isDoorbell)

        service = camera
        currentCamName = camera.name
        draftName = currentCamName
        analyticsState = HomeCameraSettingsState(
            camId,
            camera.name,
            camera.chargeTypeId.toString(),
            camera.sleepMode
        )

        // The flag limits these four requests to the first non-null camera; later emissions
        // refresh only the state above.
        if (isInitialLoading) {
            isInitialLoading = false
            getCharge(camera.chargeTypeId, camera.camUid)
            getPushStatus(camera.camUid)
            checkUpdate(camera.camUid)
            getSensitivityData(camera.camUid)
        }
    }
}
