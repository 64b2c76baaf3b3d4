/*
 * Wraps a camera-list flow so that each collection gathers the source through a
 * HomeCamerasCollector built around the downstream collector, rather than passing the collector on
 * directly.
 */
package net.calmelor.feature.yard_data_impl.data.repository.home_cameras

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraDto

internal class HomeCamerasFlow(
    private val sourceFlow: Flow<List<HomeCameraDto>>
): Flow<List<HomeCameraDto>> {
    override suspend fun collect(collector: FlowCollector<List<HomeCameraDto>>) {
        // A new wrapper is built for each collect call.
        sourceFlow.collect(HomeCamerasCollector(collector))
    }
}
