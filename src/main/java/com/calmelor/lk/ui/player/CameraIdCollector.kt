/*
 * Passes each emitted camera id to the fragment and then to its view model.
 */
package com.calmelor.lk.ui.player

import kotlinx.coroutines.flow.FlowCollector

internal class CameraIdCollector(private val fragment: StreamPlayerFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Null camera info stays null, but the load below still runs.
        fragment.cameraInfo = fragment.cameraInfo?.copy(camId = value)
        fragment.viewModel.loadCamById(value)
    }
}
