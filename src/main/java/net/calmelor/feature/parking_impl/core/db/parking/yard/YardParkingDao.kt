/*
 * Keeps the YardParking table as a snapshot: insert wipes it and writes the new list in one
 * transaction, while getYardParking observes every row.
 */
package net.calmelor.feature.parking_impl.core.db.parking.yard

import androidx.lifecycle.LiveData
import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction

@Dao
@Suppress("AndroidUnresolvedRoomSqlReference")
interface YardParkingDao {
    @Transaction
    suspend fun insert(parking: List<YardParking>?) {
        // A null list still clears, so the table ends up empty.
        clear()
        parking?.let { updateData(it) }
    }

    @Query("SELECT * FROM YardParking")
    fun getYardParking(): LiveData<List<YardParking>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateData(parking: List<YardParking>?)

    @Query("DELETE FROM YardParking")
    suspend fun clear()
}
