/*
 * Refreshes parking data by passing the call straight to the main yard repository that the yard
 * data feature API supplies.
 */
package net.calmelor.feature.yard_impl.domain.usecase.parking.refreshparking

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi

class RefreshParkingDataUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : RefreshParkingDataUseCase {

    override suspend operator fun invoke() {
        yardDataFeatureApi.yardMainRepository().refreshParkingData()
    }
}
