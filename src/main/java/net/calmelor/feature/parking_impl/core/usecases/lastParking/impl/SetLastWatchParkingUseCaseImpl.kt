/*
 * Implements the contract by passing the Parking straight to LastParkingRepository.setLastParking,
 * with no checks or transformation.
 */
package net.calmelor.feature.parking_impl.core.usecases.lastParking.impl

import javax.inject.Inject

import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.repositories.LastParkingRepository
import net.calmelor.feature.parking_impl.core.usecases.lastParking.SetLastWatchParkingUseCase

internal class SetLastWatchParkingUseCaseImpl @Inject constructor(
    private val repository: LastParkingRepository
) : SetLastWatchParkingUseCase {

    /**
     * The expression body infers its return type from setLastParking, so that call must return
     * Unit for this override to compile.
     */
    override suspend fun invoke(parking: Parking) =
        repository.setLastParking(parking)

}
