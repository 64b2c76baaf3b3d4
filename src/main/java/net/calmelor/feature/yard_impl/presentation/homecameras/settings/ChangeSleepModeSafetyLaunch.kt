/*
 * Tracks the sleep-mode toggle, then applies it to the current camera through the use case; a
 * success needs no further emission.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.library.core_common.models.Result

internal suspend fun HomeCamerasSettingsViewModel.changeSleepModeSafetyLaunch(status: Boolean) {
    trackSwitch(status, Params.SLEEP_MODE)
    when (val result = changeSleepModeUseCase(status, getCameraUuid())) {
        is Result.Success<*> -> {}
        is Result.Failure -> {
            // Emitting the opposite value reverts the switch before the error text, or an empty
            // string, reaches the error flow.
            _isSleepModeEnabled.emit(!status)
            _errorFlow.emit(result.errorBodyMessage.orEmpty())
        }

        Result.NoInternet -> {
            _isSleepModeEnabled.emit(!status)
            onNoInternet.call()
        }
    }
}
