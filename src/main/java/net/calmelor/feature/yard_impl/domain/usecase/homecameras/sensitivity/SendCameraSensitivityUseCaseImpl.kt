/*
 * Saves a camera's sensitivity settings by passing the id and SensitivityData to the home cameras
 * repository and returning its Unit Result unchanged.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.SensitivityData
import net.calmelor.library.core_common.models.Result

class SendCameraSensitivityUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : SendCameraSensitivityUseCase {

    override suspend fun invoke(
        id: String,
        data: SensitivityData
    ): Result<Unit> {
        // The send runs on Dispatchers.IO, keeping the caller's thread free; cancelling the
        // calling coroutine also cancels this block.
        return withContext(Dispatchers.IO) {
            yardDataFeatureApi.homeCamerasRepository().sendCameraSensitivity(id, data)
        }
    }
}
