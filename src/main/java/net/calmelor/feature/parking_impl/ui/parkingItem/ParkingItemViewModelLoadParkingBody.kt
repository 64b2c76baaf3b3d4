/*
 * Delegates to parkingListRepository.saveAndLoadById with the parking id and user position;
 * returns nothing.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

import net.calmelor.maps.utils.Position

internal suspend fun ParkingItemViewModel.loadParkingBody(parkingId: Int, userPosition: Position) {
    parkingListRepository.saveAndLoadById(parkingId, userPosition)
}
