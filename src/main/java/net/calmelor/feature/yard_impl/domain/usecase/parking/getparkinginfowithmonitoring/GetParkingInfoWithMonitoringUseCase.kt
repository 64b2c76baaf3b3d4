/*
 * Declares an invocable use case that yields a stream of parking info lists, each emission one
 * complete list.
 */
package net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfowithmonitoring

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo

interface GetParkingInfoWithMonitoringUseCase {
    operator fun invoke(): Flow<List<ParkingInfo>>
}
