/*
 * Room DAO for the FavoriteParking table, with suspending writes and an observable list sorted by
 * the stored distance.
 */
package net.calmelor.feature.parking_impl.core.db.parking.favorite

import androidx.lifecycle.LiveData
import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query

@Dao
interface FavoriteParkingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(parking: FavoriteParking)

    @Query("SELECT * FROM FavoriteParking order by distance")
    fun getFavoriteParking(): LiveData<List<FavoriteParking>>

    /**
     * Removes every row whose parkingId matches, not whose id matches, and a parkingId with no
     * match deletes nothing.
     */
    @Query("DELETE FROM FavoriteParking WHERE parkingId =:parkingId")
    suspend fun delete(parkingId: Int)
}
