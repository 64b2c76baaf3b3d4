/*
 * Implements the point-of-sales lookup by fetching the home cameras repository from
 * YardDataFeatureApi on every call and returning its Result unchanged, including a null
 * HomeCameraSales, without switching dispatcher.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getpointofsales

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraSales
import net.calmelor.library.core_common.models.Result

class GetPointOfSalesUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetPointOfSalesUseCase {

    override suspend fun invoke(): Result<HomeCameraSales?> {
        return yardDataFeatureApi.homeCamerasRepository().getPointOfSales()
    }
}
