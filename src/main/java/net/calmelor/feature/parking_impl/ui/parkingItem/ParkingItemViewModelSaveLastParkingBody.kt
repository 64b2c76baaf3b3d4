/*
 * Suspends while setLastWatchParkingUseCase is invoked with the given parking; returns nothing.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

import net.calmelor.feature.parking_impl.core.db.parking.Parking

internal suspend fun ParkingItemViewModel.saveLastParkingBody(parking: Parking) {
    setLastWatchParkingUseCase(parking)
}
