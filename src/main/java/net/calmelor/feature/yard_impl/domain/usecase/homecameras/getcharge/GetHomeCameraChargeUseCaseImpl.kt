/*
 * Implements the single charge lookup by forwarding the type id and camera UUID, in that order, to
 * the home cameras repository's getCharge and returning its Result as is, so a null charge inside
 * a success reaches the caller unchanged.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharge

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.library.core_common.models.Result

class GetHomeCameraChargeUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : GetHomeCameraChargeUseCase {

    override suspend operator fun invoke(
        typeId: String,
        cameraUuid: String
    ): Result<HomeCameraCharge?> {
        return yardDataFeatureApi.homeCamerasRepository().getCharge(
            typeId,
            cameraUuid
        )
    }
}
