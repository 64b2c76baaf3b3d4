/*
 * Room access to ParkingManagement flags and the Parking rows they point to. The favorite and
 * monitoring lists come from an inner join on parkingId = Parking.id, so a flag whose Parking row
 * is missing yields nothing. Rows are created through insertOrUpdate. The suspend update queries
 * then switch single flags by parkingId and change nothing when that id has no row. Reads return
 * LiveData or Flow.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.lifecycle.LiveData
import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.parking_impl.core.db.parking.Parking

@Dao
interface ParkingManagementDao {

    @Query(
        "SELECT Parking.* FROM ParkingManagement " +
            "INNER JOIN Parking ON ParkingManagement.parkingId = Parking.id " +
            "WHERE ParkingManagement.isFavorite = 1"
    )
    fun getFavoriteParkingList(): LiveData<List<Parking>>

    @Query(
        "SELECT Parking.* FROM ParkingManagement " +
            "INNER JOIN Parking ON ParkingManagement.parkingId = Parking.id " +
            "WHERE ParkingManagement.isMonitoring = 1"
    )
    fun getMonitoringParkingList(): Flow<List<Parking>>

    /**
     * Reads the Parking table directly, not ParkingManagement. radius is compared with the stored
     * distance column and defaults to RADIUS (2500).
     */
    @Query("SELECT * FROM Parking WHERE distance <= :radius")
    fun getNearestParking(radius: Int = RADIUS): LiveData<List<Parking>>

    @Query("SELECT parkingId FROM ParkingManagement WHERE isFavorite = 1")
    fun getIdsFavoriteParking(): LiveData<List<Int>>

    @Query("SELECT * FROM ParkingManagement WHERE parkingId = :parkingId")
    fun getByParkingId(parkingId: Int): LiveData<ParkingManagement?>

    @Query("DELETE FROM ParkingManagement WHERE id = (SELECT MAX(id) FROM ParkingManagement)")
    suspend fun deleteLastTracking()

    /**
     * Returns the new rowid, or -1 when the parkingId already exists and the row is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addParkingManagement(parkingManagement: ParkingManagement): Long

    @Query("UPDATE ParkingManagement SET supportMonitoring = :isSupportMonitoring WHERE parkingId = :id")
    fun updateParkingManagement(id: Int, isSupportMonitoring: Boolean)

    /**
     * On a skipped insert only supportMonitoring is copied onto the existing row, and its
     * tracking, favorite and monitoring flags stay as they were.
     */
    fun insertOrUpdate(parkingManagement: ParkingManagement) {
        if (addParkingManagement(parkingManagement) == ERROR_INSERT_CODE) {
            updateParkingManagement(parkingManagement.parkingId, parkingManagement.supportMonitoring)
        }
    }

    @Query("DELETE FROM ParkingManagement WHERE isMonitoring = 1")
    suspend fun deleteMonitoringAll()

    @Query("UPDATE ParkingManagement SET isMonitoring = 1 WHERE parkingId = :id")
    suspend fun addMonitoring(id: Int)

    /**
     * With the default 1 only rows that support monitoring are cleared, and passing 0 clears the
     * others.
     */
    @Query("UPDATE ParkingManagement SET isMonitoring = 0 WHERE supportMonitoring = :supportMonitoring")
    suspend fun clearMonitoring(supportMonitoring: Int = 1)

    @Query("UPDATE ParkingManagement SET isTracking = 1 WHERE parkingId = :id")
    suspend fun addTracking(id: Int)

    @Query("UPDATE ParkingManagement SET isTracking = 0 WHERE parkingId = :id")
    suspend fun deleteTracking(id: Int)

    @Query("UPDATE ParkingManagement SET isFavorite = 1 WHERE parkingId = :id")
    suspend fun addFavorite(id: Int)

    @Query("UPDATE ParkingManagement SET isFavorite = 0 WHERE parkingId = :id")
    suspend fun deleteFavorite(id: Int)

    companion object {
        const val RADIUS = 2500
        private const val ERROR_INSERT_CODE = -1L
    }
}
