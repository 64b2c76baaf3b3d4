/*
 * Declares Room queries for the home_camera table: Flows that re-emit when the table changes, and
 * suspend writes. insertHomeCameras makes the table match a given list. Inside one transaction it
 * deletes rows whose camId is missing from the list, then upserts the rest.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.SkipQueryVerification
import androidx.room3.Transaction
import androidx.room3.Upsert
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_impl.data.model.HomeCameraEntity

@Dao
interface HomeCameraDao {

    @Query("SELECT * FROM home_camera ORDER BY name ASC")
    fun getHomeCameras(): Flow<List<HomeCameraEntity>>

    @Upsert
    @SkipQueryVerification
    suspend fun insertAll(items: List<HomeCameraEntity>)

    @Query("DELETE FROM home_camera WHERE camId NOT IN (:camId)")
    suspend fun deleteMissing(camId: List<Int>)

    @Transaction
    suspend fun insertHomeCameras(items: List<HomeCameraEntity>) {
        // An empty list means no cameras remain, so the table is emptied and the upsert is
        // skipped.
        if (items.isEmpty()) {
            clearTable()
            return
        }
        // Deletion runs first. Rows missing from items are removed, and the upsert then updates or
        // inserts the ones still present. Example: stored camIds 1,2,3 and items 2,4 leave rows 2
        // and 4.
        deleteMissing(items.map { it.camId })
        insertAll(items)
    }

    /**
     * LIMIT 1 yields at most one row, and the Flow emits null when none matches.
     */
    @Query("SELECT * FROM home_camera WHERE camUid = :camUid LIMIT 1")
    fun getHomeCameraByUuid(camUid: String): Flow<HomeCameraEntity?>

    @Query("SELECT * FROM home_camera WHERE id = :camId LIMIT 1")
    fun getHomeCameraById(camId: String): Flow<HomeCameraEntity?>

    @Query("UPDATE home_camera SET sleepMode = :sleepMode WHERE camUid = :camUid")
    suspend fun updateSleepModeById(camUid: String, sleepMode: Boolean)

    @Query("UPDATE home_camera SET name = :name WHERE id = :camId")
    suspend fun updateName(camId: String, name: String)

    @Query("DELETE FROM home_camera")
    suspend fun clearTable()
}
