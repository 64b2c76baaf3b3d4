/*
 * Room DAO that caches each camera's current firmware version as a row. Readers observe the row
 * through getVersion, and saveVersion writes it or deletes it when the data is null.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_impl.data.model.CameraCurrentVersionEntity

@Dao
interface CameraCurrentVersionDao {

    @Query("DELETE FROM camera_current_version WHERE camId = :camId")
    suspend fun deleteVersion(camId: String)

    /**
     * Room re-emits whenever the table changes, and emits null while no row matches camId.
     */
    @Query("SELECT * FROM camera_current_version WHERE camId = :camId")
    fun getVersion(camId: String): Flow<CameraCurrentVersionEntity?>

    @Transaction
    suspend fun saveVersion(camId: String, data: CameraCurrentVersionEntity?) {
        // camId is used only for the delete; a non-null row is saved under the key that data
        // itself carries.
        if (data == null) deleteVersion(camId)
        else updateData(data)
    }

    /**
     * REPLACE overwrites a conflicting row, so saving again updates the entry instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateData(data: CameraCurrentVersionEntity)
}
