/*
 * Checks cameras by getting the home cameras repository from the injected data-feature API on
 * every call and returning its checkCamera result unchanged, failures included.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.checkcamera

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCheckResult
import net.calmelor.library.core_common.models.Result

class CheckHomeCameraUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : CheckHomeCameraUseCase {

    override suspend fun invoke(dataArray: List<String>): Result<HomeCameraCheckResult> {
        return yardDataFeatureApi.homeCamerasRepository().checkCamera(dataArray)
    }
}
