/*
 * Keeps the last-used parking as a LastParking row holding only a parking id, read and written
 * through ParkingDao.
 */
package net.calmelor.feature.parking_impl.core.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.parking_impl.core.db.parking.LastParking
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking.ParkingDao

class LastParkingRepository @Inject constructor(
    private val parkingDao: ParkingDao
) {
    val lastParking: Flow<LastParking?> = parkingDao.getLastParking()

    /**
     * Stores only parking.parkingId, so other fields of the given Parking are not kept here.
     */
    suspend fun setLastParking(parking: Parking) {
        parkingDao.setLastParking(LastParking(parking.parkingId))
    }
}
