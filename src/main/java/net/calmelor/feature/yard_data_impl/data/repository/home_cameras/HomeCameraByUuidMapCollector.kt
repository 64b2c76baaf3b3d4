/*
 * Adapts a downstream collector of nullable DTOs to accept entities, casting each value to a
 * nullable entity and emitting its domain model through the wrapped collector.
 */
package net.calmelor.feature.yard_data_impl.data.repository.home_cameras

import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraDto
import net.calmelor.feature.yard_data_impl.data.model.HomeCameraEntity
import net.calmelor.feature.yard_data_impl.data.model.toDomainModel

class HomeCameraByUuidMapCollector<T>(
    private val collector: FlowCollector<HomeCameraDto?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null entities pass through as null without mapping, and any non-null value of another
        // type fails at the cast.
        val mapped = (value as HomeCameraEntity?)?.toDomainModel()
        collector.emit(mapped)
    }
}
