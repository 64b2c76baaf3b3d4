/*
 * Room DAO for the Monitoring table: two observable reads, a replacing insert and a delete of
 * every row.
 */
package net.calmelor.feature.parking_impl.core.db.monitoring

import androidx.lifecycle.LiveData
import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query

@Dao
interface MonitoringDao {
    /**
     * The LiveData emits null while no row has this cameraId.
     */
    @Query("SELECT * from ${Monitoring.TABLE_NAME} WHERE ${Monitoring.Field.CAMERA_ID} =:cameraId")
    fun getByCameraId(cameraId: Int): LiveData<Monitoring?>

    /**
     * No ORDER BY, so with several rows the returned cameraId is whichever SQLite reads first.
     */
    @Query("SELECT ${Monitoring.Field.CAMERA_ID} from ${Monitoring.TABLE_NAME} LIMIT 1")
    fun getCameraIdMonitoring(): LiveData<Int?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(monitoring: Monitoring)

    @Query("DELETE FROM ${Monitoring.TABLE_NAME}")
    suspend fun delete()
}
