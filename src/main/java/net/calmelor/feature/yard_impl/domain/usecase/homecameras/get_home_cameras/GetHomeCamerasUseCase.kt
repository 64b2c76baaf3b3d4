package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_cameras

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCamera

interface GetHomeCamerasUseCase {
    /**
     * Emits the current home camera list and emits again when the data changes.
     */
    operator fun invoke(): Flow<List<HomeCamera>>
}
