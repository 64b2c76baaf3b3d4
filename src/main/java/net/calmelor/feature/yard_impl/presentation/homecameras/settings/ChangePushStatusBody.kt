/*
 * Turns one push notification type on or off for the camera and posts the result to the optional
 * pushState holders, where status carries the switch value and toggleState the request outcome.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPushState
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPushType
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

internal suspend fun HomeCamerasSettingsViewModel.changePushStatusBody(
    isEnabled: Boolean,
    type: HomeCameraPushType,
    pushState: HomeCameraPushState?
) {
    when (val value = changePushStatusUseCase(getCameraUuid(), isEnabled, type.id)) {
        is Result.Success -> {
            // When pushState is null nothing is posted, but the toast is still tracked.
            pushState?.status?.postValue(isEnabled)
            pushState?.toggleState?.postValue(UIState.Success(isEnabled))
            trackToast(if (isEnabled) Params.NOTIFICATIONS_ENABLED else Params.NOTIFICATIONS_DISABLED)
        }

        is Result.Failure -> {
            // On failure status gets the opposite of the requested value, so a failed enable posts
            // false and the switch returns to off.
            pushState?.status?.postValue(!isEnabled)
            pushState?.toggleState?.postValue(UIState.Failure(value.errorBodyMessage))
        }

        Result.NoInternet -> {
            pushState?.status?.postValue(!isEnabled)
            pushState?.toggleState?.postValue(UIState.Failure(null))
            // With no connection, the state is reverted before the no-internet callback runs.
            onNoInternet.call()
        }
    }
}
