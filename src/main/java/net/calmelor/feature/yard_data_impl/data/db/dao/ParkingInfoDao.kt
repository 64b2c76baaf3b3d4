/*
 * Room DAO for the parkingInfo table. saveParkingInfo replaces the table's whole contents in one
 * transaction, and getParkingInfo streams every row as a Flow.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo

@Dao
interface ParkingInfoDao {
    @Transaction
    suspend fun saveParkingInfo(data: List<ParkingInfo>) {
        // Clearing comes first so the newly inserted list is not deleted.
        clear()
        updateData(data)
    }

    @Insert
    suspend fun updateData(data: List<ParkingInfo>)

    @Query("DELETE FROM parkingInfo")
    suspend fun clear()

    @Query("SELECT * FROM parkingInfo")
    fun getParkingInfo(): Flow<List<ParkingInfo>>
}
