/*
 * Creates a home service by getting the home cameras repository from the injected data-feature API
 * on every call and passing the body straight to createService, returning its result as it comes,
 * null value included.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.createservice

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCreateServiceBody
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeService
import net.calmelor.library.core_common.models.Result

class CreateServiceUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : CreateServiceUseCase {

    override suspend fun invoke(body: HomeCameraCreateServiceBody): Result<HomeService?> {
        return yardDataFeatureApi.homeCamerasRepository().createService(body)
    }
}
