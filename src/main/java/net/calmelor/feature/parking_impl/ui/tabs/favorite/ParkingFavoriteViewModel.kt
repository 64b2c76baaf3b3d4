/*
 * Backs the favorite parking tab. It exposes the repository's favorite list as LiveData and
 * deletes entries by id on the ViewModel's coroutine scope.
 */
package net.calmelor.feature.parking_impl.ui.tabs.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParking
import net.calmelor.feature.parking_impl.core.repositories.FavoriteRepository

internal class ParkingFavoriteViewModel @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
) : ViewModel() {

    /**
     * Obtained once at construction.
     */
    val favoriteParking: LiveData<List<FavoriteParking>> = favoriteRepository.parking

    /**
     * Returns the launched Job; the deletion is cancelled with viewModelScope when the ViewModel
     * is cleared.
     */
    internal fun deleteFavoriteParking(parkingId: Int) = viewModelScope.launch {
        favoriteRepository.deleteFavoriteParking(parkingId)
    }
}
