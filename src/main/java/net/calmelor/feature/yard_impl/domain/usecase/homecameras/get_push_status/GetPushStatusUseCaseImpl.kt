/*
 * Implements the push-status lookup by delegating straight to the home cameras repository from the
 * injected feature API, with no mapping.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_push_status

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraPushStatus
import net.calmelor.library.core_common.models.Result

class GetPushStatusUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : GetPushStatusUseCase {
    /**
     * The repository is requested from the API on every call rather than kept in a field.
     */
    override suspend operator fun invoke(cameraUuid: String): Result<List<HomeCameraPushStatus>> =
        yardDataFeatureApi.homeCamerasRepository().getCameraPushStatus(cameraUuid)
}
