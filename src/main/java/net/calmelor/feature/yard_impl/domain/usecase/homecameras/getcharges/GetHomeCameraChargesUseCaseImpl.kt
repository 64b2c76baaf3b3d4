/*
 * Implements the charge list lookup by handing the camera UUID to the home cameras repository's
 * getCharges and returning its Result untouched, so a null list inside a success reaches the
 * caller as is.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharges

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.library.core_common.models.Result

class GetHomeCameraChargesUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : GetHomeCameraChargesUseCase {

    override suspend operator fun invoke(cameraUuid: String): Result<List<HomeCameraCharge>?> {
        return yardDataFeatureApi.homeCamerasRepository().getCharges(cameraUuid)
    }
}
