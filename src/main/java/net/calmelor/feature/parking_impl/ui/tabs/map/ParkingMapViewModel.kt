/*
 * Exposes the repository's parking lists to a map screen and starts loads and favorite updates as
 * coroutines in viewModelScope, so they are cancelled when the ViewModel is cleared. Results
 * arrive through the repository's LiveData, not through return values; each method returns only
 * the launched Job.
 */
package net.calmelor.feature.parking_impl.ui.tabs.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.repositories.FavoriteRepository
import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position
import javax.inject.Inject

internal class ParkingMapViewModel @Inject constructor(
    private val parkingListRepository: ParkingListRepository,
    private val favoriteRepository: FavoriteRepository,
) : ViewModel() {

    val parking: LiveData<List<Parking>> = parkingListRepository.parkingList
    /**
     * The repository's own MutableLiveData is handed out, so any value set through this property
     * changes the repository's shared state.
     */
    val parkingForMap: MutableLiveData<List<Parking>> = parkingListRepository.parkingListForMap

    internal fun loadMapPositionParking(position: Position?) = viewModelScope.launch {
        // With no position given, loading still runs around GeoPositionUtils.DEFAULT_POSITION.
        val currentPosition = position ?: GeoPositionUtils.DEFAULT_POSITION
        parkingListRepository.loadByGeo(currentPosition)
    }

    internal fun loadParkingByGeo(position: Position) = viewModelScope.launch {
        parkingListRepository.saveAndLoadByGeo(position)
    }

    internal fun updateFavoriteParking(position: Position) = viewModelScope.launch {
        favoriteRepository.updateDataOfFavoriteParking(position)
    }
}
