/*
 * Declares a non-suspend contract returning a Flow of nullable camera versions for an id.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion

interface GetUpdateUseCase {
    operator fun invoke(id: String): Flow<CameraVersion?>
}
