/*
 * Fetches entry codes for a relay and emits them only when codes exist.
 */
package com.calmelor.lk.ui.player

internal suspend fun StreamPlayerViewModel.getEntryCodes(relayId: String) {
    yardFeatureApi.getEntryCodes()(relayId)
        .takeIf { it.hasCodes }
        ?.let { _codes.emit(it) }
}
