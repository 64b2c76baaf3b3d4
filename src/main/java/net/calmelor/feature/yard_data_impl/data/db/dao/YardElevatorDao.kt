/*
 * Declares elevator table access: a delete-all, a replacing insert, a transactional wrapper that
 * runs both in order, and an observable read.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.yard.YardElevator

@Dao
interface  YardElevatorDao {

    @Query("DELETE FROM YardElevator")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateData(data: YardElevator)

    // Replaces the stored elevator data with the given one
    @Transaction
    suspend fun saveYardAccess(data: YardElevator) {
        // Both steps share one transaction, so a failed insert also rolls back the delete.
        clear()
        updateData(data)
    }

    @Query(
        "SELECT " +
            "* " +
            "FROM YardElevator" +
            " ORDER BY id desc"
    )
    /**
     * With ids sorted descending, the Flow carries the highest-id row, or null for an empty table.
     */
    fun getYardElevator(): Flow<YardElevator?>
}
