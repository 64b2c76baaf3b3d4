/*
 * Declares a suspending contract that can be called like a function and takes one Parking.
 */
package net.calmelor.feature.parking_impl.core.usecases.lastParking

import net.calmelor.feature.parking_impl.core.db.parking.Parking

/**
 * Сохранение последней просматриваемой парковки
 */
interface SetLastWatchParkingUseCase {

    suspend operator fun invoke(parking: Parking)

}
