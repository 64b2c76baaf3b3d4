/*
 * Switches a camera's sleep mode on behalf of the player view model: it records a button-click
 * event, asks the home cameras repository to apply the change, then reports the outcome through
 * analytics and the error flow. On every failure path the sleep-mode flow gets the opposite of the
 * requested status, so observers see the state from before the request.
 */
package com.calmelor.lk.ui.player

import androidx.core.os.bundleOf

import com.calmelor.lk.ui.player.analytics.PlayerEvents

import net.calmelor.library.core_common.models.Result

/**
 * Тип действия переключения спящего режима для аналитики:
 * <ul>
 *   <li>status = true: "sleep_mode_on"</li>
 *   <li>status = false: "sleep_mode_off"</li>
 * </ul>
 */
internal suspend fun StreamPlayerViewModel.changeSleepMode(uuid: String?, status: Boolean) {
    // Возвращает прежнее состояние спящего режима
    suspend fun pauseOnError() {
        // Emits the negation of the requested status; for example, a request to turn sleep on
        // (true) restores false.
        _isSleepModeEnabled.emit(!status)
    }
    // Without a camera id nothing is sent or tracked: the state is reverted and a null error is
    // emitted.
    if (uuid == null) {
        pauseOnError()
        _errorFlow.emit(null)
    } else {
        val typeAction = if (status) "sleep_mode_on" else "sleep_mode_off"
        trackEventWithType(
            PlayerEvents.PLAYER_VIDEO_BUTTON_CLICK,
            bundleOf(
                "camera_id" to uuid,
                "type_button" to typeAction
            )
        )
        val result = yardDataFeatureApi.homeCamerasRepository().changeCameraSleepMode(status, uuid)
        when (result) {
            is Result.Success<*> -> {
                trackEventWithType(
                    PlayerEvents.PLAYER_CAMERA_ACTION_SUCCESS,
                    bundleOf(
                        "camera_id" to uuid,
                        "type_action" to typeAction
                    )
                )
            }
            is Result.Failure -> {
                pauseOnError()
                // The server's error text is passed on here, while the no-internet branch below
                // emits null instead.
                _errorFlow.emit(result.errorBodyMessage)
                trackEventWithType(
                    PlayerEvents.PLAYER_CAMERA_ACTION_FAIL,
                    bundleOf(
                        "camera_id" to uuid,
                        "type_action" to typeAction
                    )
                )
            }
            Result.NoInternet -> {
                pauseOnError()
                _errorFlow.emit(null)
            }
        }
    }
}
