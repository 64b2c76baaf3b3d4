/*
 * Passes the repository's parking list LiveData, unchanged, to the list fragment, which observes
 * it and hands each emitted list to its adapter.
 */
package net.calmelor.feature.parking_impl.ui.tabs.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository

class ParkingListViewModel @Inject constructor(
    parkingListRepository: ParkingListRepository
): ViewModel() {

    val parking: LiveData<List<Parking>> = parkingListRepository.parkingList
}
