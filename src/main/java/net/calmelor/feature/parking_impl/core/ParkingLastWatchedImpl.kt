/*
 * Turns the stored last-watched parking into a stream of current parking details. Each emission
 * from the repository's lastParking flow triggers a lookup by id through the API client, and the
 * result is copied into a ParkingDto. If the stored parking or its id is null, null is emitted.
 */
package net.calmelor.feature.parking_impl.core

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.calmelor.feature.parking_api.ParkingLastWatched
import net.calmelor.feature.parking_api.data.ParkingDto
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient
import net.calmelor.feature.parking_impl.core.repositories.LastParkingRepository

class ParkingLastWatchedImpl @Inject constructor(
    private val lastParkingRepository: LastParkingRepository,
    private val apiClient: ParkingApiClient,
) : ParkingLastWatched {

    override fun invoke(): Flow<ParkingDto?> = lastParkingRepository.lastParking.map { lastParking ->
        lastParking?.parkingId?.let { parkingId ->
            val parking = apiClient.getParkingById(parkingId)
            ParkingDto(
                name = parking.name,
                parkingId = parking.parkingId,
                freePlaces = parking.freePlaces,
            )
        }
    }
}
