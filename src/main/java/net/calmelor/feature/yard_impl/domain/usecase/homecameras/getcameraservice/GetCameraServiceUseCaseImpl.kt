/*
 * Implements the camera service lookup by handing the camera id straight to the home cameras
 * repository from the yard data feature API and returning its Result unchanged, with no mapping of
 * its own.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcameraservice

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeService
import net.calmelor.library.core_common.models.Result

class GetCameraServiceUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : GetCameraServiceUseCase {

    override suspend operator fun invoke(camId: String): Result<HomeService> {
        return yardDataFeatureApi.homeCamerasRepository().getCameraService(camId)
    }
}
