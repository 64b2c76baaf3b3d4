/*
 * Gives the notification screen access to parking data through ParkingListRepository. getParking
 * returns the repository's LiveData for one parking id. loadParking launches saveAndLoadById with
 * the user's position in viewModelScope, so that work is cancelled when the ViewModel is cleared.
 * The returned Job lets a caller cancel it sooner.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository
import net.calmelor.maps.utils.Position

class ParkingNotificationViewModel @Inject constructor(private val parkingListRepository: ParkingListRepository) :
    ViewModel() {

    fun getParking(idParking: Int): LiveData<Parking?> {
        return parkingListRepository.getParkingByParkingId(idParking)
    }

    internal fun loadParking(parkingId: Int, userPosition: Position): Job = viewModelScope.launch {
        parkingListRepository.saveAndLoadById(parkingId, userPosition)
    }
}
