/*
 * Room queries for camera groups and self camera groups. Lookups by id come either as a Flow,
 * which re-emits when the table changes, or as a one-off read. Inserts overwrite rows that share a
 * key. The self group table is rewritten in full by deleting every row and then inserting.
 */
package net.calmelor.feature.streets_impl.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.streets_api.data.SelfCameraGroup

@Dao
interface StreetsDao {
    @Query("select * from camera_group where id=:groupId")
    fun getLiveGroup(groupId: String): Flow<CameraGroup?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroup(group: CameraGroup)

    /**
     * This read is neither suspending nor a Flow, so it blocks the calling thread.
     */
    @Query("select * from camera_group where id=:groupId")
    fun getGroup(groupId: String): CameraGroup?

    @Transaction
    @Query("select * from self_camera_group")
    fun getSelfCamsWithGroup(): Flow<List<SelfCameraGroup>>

    // Replaces all stored self camera groups with the given list
    suspend fun insertSelfCamsWithGroup(data: List<SelfCameraGroup>) {
        // clear must run first, because REPLACE only overwrites rows with matching keys and would
        // leave groups missing from data in place.
        this.clear()
        this.updateData(data)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateData(data: List<SelfCameraGroup>)

    @Query("delete from self_camera_group")
    suspend fun clear()
}
