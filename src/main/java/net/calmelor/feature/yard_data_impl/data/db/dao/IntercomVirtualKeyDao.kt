/*
 * Stores the intercom_virtual_key table as a full snapshot. saveInfo deletes every row and then
 * writes the new list inside one transaction, so the delete and the insert commit together.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_impl.data.model.IntercomVirtualKeyEntity

@Dao
interface IntercomVirtualKeyDao {

    @Query("DELETE FROM intercom_virtual_key")
    suspend fun deleteInfo()

    /**
     * With REPLACE, a duplicate key inside data replaces the earlier row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateData(data: List<IntercomVirtualKeyEntity>)

    @Transaction
    suspend fun saveInfo(data: List<IntercomVirtualKeyEntity>?) {
        deleteInfo()
        // A null list leaves the table empty, and so does an empty list.
        if (data != null) {
            updateData(data)
        }
    }

    @Query("SELECT * FROM intercom_virtual_key")
    fun getVirtualKeys(): Flow<List<IntercomVirtualKeyEntity>>

    /**
     * mac is the primary key, so at most one row matches; null when none does.
     */
    @Query("SELECT * FROM intercom_virtual_key WHERE mac = :mac")
    fun getVirtualKey(mac: String): Flow<IntercomVirtualKeyEntity?>

}
