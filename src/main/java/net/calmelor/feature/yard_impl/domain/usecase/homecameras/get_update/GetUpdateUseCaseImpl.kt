/*
 * Implements the update stream by returning the update repository's getUpdate Flow directly, so
 * calling it never suspends and null emissions pass through.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion

class GetUpdateUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : GetUpdateUseCase {
    override fun invoke(id: String): Flow<CameraVersion?> =
        yardDataFeatureApi.homeCameraUpdateRepository().getUpdate(id)
}
