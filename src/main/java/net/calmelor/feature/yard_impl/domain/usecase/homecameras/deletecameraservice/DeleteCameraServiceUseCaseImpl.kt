/*
 * Deletes a camera's service by handing the id to the home cameras repository from the injected
 * data-feature API and returning its result unchanged.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.deletecameraservice

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_common.models.Result

class DeleteCameraServiceUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : DeleteCameraServiceUseCase {

    override suspend fun invoke(camId: String): Result<Unit?> {
        return yardDataFeatureApi.homeCamerasRepository().deleteCameraService(camId)
    }
}
