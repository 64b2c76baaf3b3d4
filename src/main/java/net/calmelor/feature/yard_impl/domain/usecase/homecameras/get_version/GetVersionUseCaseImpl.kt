/*
 * Implements the version stream by handing back the update repository's Flow, using getVersion
 * where the update use case calls getUpdate.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_version

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion

class GetVersionUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : GetVersionUseCase {
    override fun invoke(id: String): Flow<CameraVersion?> =
        yardDataFeatureApi.homeCameraUpdateRepository().getVersion(id)
}
