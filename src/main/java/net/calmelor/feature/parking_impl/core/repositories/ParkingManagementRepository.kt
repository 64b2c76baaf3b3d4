/*
 * Wraps ParkingManagementDao for per-parking records: a LiveData lookup by parking id, suspend
 * calls that add or remove tracking and favorite marks, and a fire-and-forget insert-or-update.
 * Callers of the suspend functions run them in their own coroutine.
 */
package net.calmelor.feature.parking_impl.core.repositories

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagement
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao

class ParkingManagementRepository @Inject constructor(
    private val parkingManagementDao: ParkingManagementDao
) {
    fun getParkingManagementByParkingId(id: Int): LiveData<ParkingManagement?> =
        parkingManagementDao.getByParkingId(id)

    suspend fun addTrackingParking(idParking: Int) {
        // deleteLastTracking finishes before addTracking starts, since both suspend in sequence,
        // so the earlier tracking is cleared before the new one is written.
        parkingManagementDao.deleteLastTracking()
        parkingManagementDao.addTracking(idParking)
    }

    suspend fun addFavoriteParking(idParking: Int) =
        parkingManagementDao.addFavorite(idParking)

    suspend fun deleteTrackingParking(idParking: Int) =
        parkingManagementDao.deleteTracking(idParking)

    internal fun addParkingManagement(parkingManagement: ParkingManagement): Job =
        CoroutineScope(Dispatchers.IO).launch {
            parkingManagementDao.insertOrUpdate(parkingManagement)
        }

    suspend fun deleteFavoriteParking(idParking: Int) =
        parkingManagementDao.deleteFavorite(idParking)

}
