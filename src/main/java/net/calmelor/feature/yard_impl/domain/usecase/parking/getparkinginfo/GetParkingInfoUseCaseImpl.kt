/*
 * Passes the yard main repository's parking info stream through without changing it. Emissions,
 * errors and completion all come straight from the repository.
 */
package net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo

class GetParkingInfoUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfo.GetParkingInfoUseCase {

    override fun invoke(): Flow<List<ParkingInfo>> {
        // The repository is fetched from the feature API on each invoke call, not once at
        // construction.
        return yardDataFeatureApi.yardMainRepository().getParkingInfo()
    }
}
