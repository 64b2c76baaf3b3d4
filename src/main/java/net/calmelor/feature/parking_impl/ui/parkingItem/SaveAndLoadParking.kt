/*
 * Passes a parking id and the user's position unchanged to the repository's saveAndLoadById,
 * adding no logic of its own.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository
import net.calmelor.maps.utils.Position

internal suspend fun saveAndLoadParkingById(
    repository: ParkingListRepository,
    parkingId: Int,
    userPosition: Position
) {
    // Nothing here catches errors, so any exception from the repository call reaches the caller.
    repository.saveAndLoadById(parkingId, userPosition)
}
