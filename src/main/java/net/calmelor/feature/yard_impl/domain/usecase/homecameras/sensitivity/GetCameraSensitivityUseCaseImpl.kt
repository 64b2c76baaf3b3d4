/*
 * Reads one camera's sensitivity settings by passing the id to the home cameras repository and
 * returning its Result unchanged.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.SensitivityData
import net.calmelor.library.core_common.models.Result

class GetCameraSensitivityUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : GetCameraSensitivityUseCase {

    override suspend fun invoke(id: String): Result<SensitivityData> {
        // The repository call runs on Dispatchers.IO, so callers may invoke this from the main
        // thread; the caller suspends until it finishes.
        return withContext(Dispatchers.IO) {
            yardDataFeatureApi.homeCamerasRepository().getCameraSensitivity(id)
        }
    }
}
