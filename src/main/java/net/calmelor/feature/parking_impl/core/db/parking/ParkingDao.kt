/*
 * Room access to the parking and last_parking tables: writes are suspend functions, and reads
 * return LiveData or Flow that emit again when the tables change. Inserts replace any row with the
 * same primary key, so saving a list again refreshes existing parkings by id.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

@Dao
interface ParkingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(parking: List<Parking>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(parking: Parking)

    /**
     * Changes only these four columns and leaves name, coordinates and the rest as they were; a
     * null id matches no row.
     */
    @Query(
        "UPDATE parking SET insDate =:insDate, url =:url," +
            " freePlaces =:freePlaces, distance  =:distance WHERE id =:id"
    )
    suspend fun update(
        id: Int?,
        insDate: String?,
        url: String?,
        freePlaces: Int?,
        distance: Double
    )

    @Query(
        "UPDATE parking SET url =:imgUrl WHERE id =:id"
    )
    suspend fun updateImgById(
        id: Int,
        imgUrl: String?,
    )

    @Query(
        "UPDATE parking SET is_favorite = 0"
    )
    suspend fun updateFavorite()

    @Query(
        "UPDATE parking SET tracking_monitoring = 0"
    )
    suspend fun updateMonitoringTracking()

    /**
     * Reads the stored distance, so results are only as fresh as the last updateDistance before
     * saving; rows with a null latitude are left out too, since a comparison with NULL is never
     * true.
     */
    @Query("SELECT * FROM parking WHERE latitude != 0.0 AND distance < :radius ORDER BY distance")
    fun getNearestParking(radius: Int = RADIUS): LiveData<List<Parking>>

    /**
     * Room returns the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM last_parking")
    fun getLastParking(): Flow<LastParking?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(parking: LastParking?)

    @Query("SELECT id FROM parking WHERE is_favorite = 1")
    fun getIdsFavoriteParking(): LiveData<List<Int>>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM parking WHERE id = :id")
    fun getById(id: Int): LiveData<Parking?>

    @Query("SELECT * FROM parking WHERE parkingId = :id")
    fun getByParkingId(id: Int): LiveData<Parking?>

    @Query("DELETE FROM parking WHERE id=:id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM parking")
    suspend fun clear()

    @Query("DELETE FROM last_parking")
    suspend fun clearLastParking()

    /**
     * Clear and insert commit together, leaving this row as the only one in the table.
     */
    @Transaction
    suspend fun setLastParking(parking: LastParking) {
        clearLastParking()
        insert(parking)
    }

    companion object {
        const val RADIUS = 2500
    }
}
