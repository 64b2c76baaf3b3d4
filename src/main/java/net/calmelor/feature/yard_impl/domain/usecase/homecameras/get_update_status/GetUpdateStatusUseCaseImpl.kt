/*
 * Implements the update-status fetch by delegating to the camera update repository and returning
 * its Result, null status included, unchanged.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update_status

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraUpdateStatus
import net.calmelor.library.core_common.models.Result

class GetUpdateStatusUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : GetUpdateStatusUseCase {
    /**
     * Unlike the version and update Flows, this is a one-shot suspend call.
     */
    override suspend operator fun invoke(id: String): Result<CameraUpdateStatus?> =
        yardDataFeatureApi.homeCameraUpdateRepository().getUpdateStatus(id)
}
