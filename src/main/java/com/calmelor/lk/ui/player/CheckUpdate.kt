/*
 * Asks the camera update repository to check updates for the given id.
 */
package com.calmelor.lk.ui.player

internal suspend fun StreamPlayerViewModel.checkUpdate(id: String) {
    yardDataFeatureApi.homeCameraUpdateRepository().checkUpdate(id)
}
