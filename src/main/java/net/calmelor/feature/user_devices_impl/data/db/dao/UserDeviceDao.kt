/*
 * Keeps the UserDevice table as a local copy of a device list, read as a Flow of all rows and
 * replaced as a whole by saveUserDevices.
 */
package net.calmelor.feature.user_devices_impl.data.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.user_devices_impl.data.dto.UserDevice

@Dao
internal interface UserDeviceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(data: List<UserDevice>)

    @Query("SELECT * FROM UserDevice")
    fun getUserDevices(): Flow<List<UserDevice>>

    @Query("DELETE FROM UserDevice")
    suspend fun clear()

    @Transaction
    suspend fun saveUserDevices(data: List<UserDevice>?) {
        // Runs even for null data, so a null list leaves the table empty.
        clear()
        if (data != null) {
            insertAll(data)
        }
    }

}
