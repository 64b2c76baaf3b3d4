/*
 * Forwards a camera service change to the home cameras repository and returns whatever Result it
 * produces.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.changecameraservice

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeService
import net.calmelor.library.core_common.models.Result

internal class ChangeCameraServiceUseCaseImpl @Inject constructor(

    private val yardDataFeatureApi: YardDataFeatureApi

) : ChangeCameraServiceUseCase {

    override suspend operator fun invoke(
        camId: String,
        chargeTypeId: Int?,
        name: String
    ): Result<HomeService?> {

        // A null chargeTypeId is passed on as null; this class adds no validation, mapping or
        // error handling.
        return yardDataFeatureApi.homeCamerasRepository().changeCameraService(camId, chargeTypeId, name)
    }
}
