/*
 * Declares an invocable use case that yields a stream of parking info lists.
 */
package net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfo

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo

interface GetParkingInfoUseCase {
    operator fun invoke(): Flow<List<ParkingInfo>>
}
