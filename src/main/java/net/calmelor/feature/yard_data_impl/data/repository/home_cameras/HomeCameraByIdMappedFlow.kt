/*
 * Presents a flow of nullable camera entities as a flow of nullable DTOs by collecting the source
 * through a mapping collector, so mapping runs lazily, once per collection.
 */
package net.calmelor.feature.yard_data_impl.data.repository.home_cameras

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraDto
import net.calmelor.feature.yard_data_impl.data.model.HomeCameraEntity

class HomeCameraByIdMappedFlow(
    private val source: Flow<HomeCameraEntity?>,
) : Flow<HomeCameraDto?> {
    override suspend fun collect(collector: FlowCollector<HomeCameraDto?>) {
        source.collect(HomeCameraByIdMapCollector(collector))
    }
}
