/*
 * Keeps the local favorite-parking table and the parking-management favorite flags in step, and
 * refreshes stored favorites with server data and distances from the user. Reads come from a
 * LiveData view of the favorites table, and writes go through the DAOs. A refresh collects that
 * LiveData as a flow, and its first emission starts a background pass that fetches each favorite
 * by id, recomputes its distance and re-inserts it. The isNeedUpdate flag stops later emissions
 * from starting another pass.
 */
package net.calmelor.feature.parking_impl.core.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParking
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParkingDao
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao
import net.calmelor.maps.utils.Position

internal class FavoriteRepository @Inject constructor(
    private val favoriteParkingDao: FavoriteParkingDao,
    private val parkingManagementDao: ParkingManagementDao,
    private val apiClient: ParkingApiClient,
) {

    val parking: LiveData<List<FavoriteParking>> = favoriteParkingDao.getFavoriteParking()

    /**
     * Set to true at the start of each refresh and cleared once the first emission has been
     * handled.
     */
    private var isNeedUpdate = true

    suspend fun addFavoriteParking(favoriteParking: FavoriteParking) {
        favoriteParkingDao.insert(favoriteParking)
        // A favorite without a parkingId is still stored but is not flagged in the management
        // table.
        val parkingId = favoriteParking.parkingId ?: return
        parkingManagementDao.addFavorite(parkingId)
    }

    suspend fun updateFavoriteParking(favoriteParking: FavoriteParking, userPosition: Position) {
        favoriteParking.updateDistance(userPosition)
        favoriteParkingDao.insert(favoriteParking)
    }

    suspend fun deleteFavoriteParking(parkingId: Int) {
        favoriteParkingDao.delete(parkingId)
        parkingManagementDao.deleteFavorite(parkingId)
    }

    suspend fun updateDataOfFavoriteParking(userPosition: Position) {
        isNeedUpdate = true
        // A flow from LiveData never completes, so this call suspends until its coroutine is
        // cancelled.
        parking
            .asFlow()
            .onEach {
                if (isNeedUpdate) {
                    updateFavoriteList(it, userPosition)
                    isNeedUpdate = false
                }
            }
            .collect()
    }

    private suspend fun updateAndLoadById(id: Int, userPosition: Position) =
        withContext(Dispatchers.IO) {
            // A failed fetch yields null, so that entry keeps its stored data and the loop moves
            // on.
            val parking = loadParking(id) ?: return@withContext
            updateFavoriteParking(FavoriteParking().apply { fromParking(parking) }, userPosition)
        }

    private suspend fun loadParking(id: Int): Parking? {
        return try {
            apiClient.getParkingById(id)
        } catch (e: Exception) {
            null
        }
    }

    private fun updateFavoriteList(list: List<FavoriteParking>, userPosition: Position): Job {
        // Ids are processed one after another in a new scope, so cancelling the collecting
        // coroutine does not stop this job.
        return CoroutineScope(Dispatchers.IO).launch {
            list.forEach {
                val id = it.parkingId ?: return@forEach
                updateAndLoadById(id, userPosition)
            }
        }
    }
}
