/*
 * Reads the settings row as LiveData, inserts it once while ignoring repeats, and switches the
 * map-first flag.
 */
package net.calmelor.feature.parking_impl.core.db.settings

import androidx.lifecycle.LiveData
import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query

@Dao
interface SettingsDao {
    @Query("SELECT * FROM Settings WHERE id =:id")
    fun getCurrentSettings(id: Int = Settings.PRIMARY_KEY_ID): LiveData<Settings?>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addSettings(settings: Settings)

    /**
     * There is no WHERE clause, so every Settings row is updated, and access is stored as the
     * flag's integer value.
     */
    @Query("UPDATE Settings SET isMapFirstTabItem =:access")
    suspend fun updateIsMapFirstTabItem(access: Int)
}
