package net.calmelor.feature.yard_data_impl.data.repository.home_cameras

import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraDto
import net.calmelor.feature.yard_data_impl.data.model.HomeCameraEntity
import net.calmelor.feature.yard_data_impl.data.model.toDomainModel

class HomeCamerasMapCollector<T>(
    private val collector: FlowCollector<List<HomeCameraDto>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the List part of the cast is checked at runtime, so a wrong element type fails
        // inside map, and an empty list is emitted as an empty list.
        val mapped = (value as List<HomeCameraEntity>)
            .map { it.toDomainModel() }
        collector.emit(mapped)
    }
}
