/*
 * Joins the yard repository's parking info stream with the parking feature's monitoring list
 * stream, then sets each parking entry's hasMonitoring flag. combine waits until both sources have
 * emitted at least once. After that it re-runs the mapping whenever either source emits, using the
 * latest value from each.
 */
package net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfowithmonitoring

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.calmelor.feature.parking_api.ParkingFeatureApi
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo

class GetParkingInfoWithMonitoringUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
    private val parkingFeatureApi: ParkingFeatureApi
) : GetParkingInfoWithMonitoringUseCase {

    override fun invoke(): Flow<List<ParkingInfo>> {
        return combine(
            yardDataFeatureApi.yardMainRepository().getParkingInfo(),
            parkingFeatureApi.monitoringList().invoke()
        ) { parking, monitoring ->
            parking.map {
                // Sets the flag on the upstream ParkingInfo objects and returns those same
                // instances. A null monitoring list gives false, and so do entries with a null
                // parkingId. For example, monitoring ids [3, null] mark parking 3 true and parking
                // 5 false.
                it.hasMonitoring = (monitoring?.any { m ->
                    m.parkingId?.let { id -> it.parkingId == id } ?: false
                }) ?: false
                it
            }
        }
    }
}
