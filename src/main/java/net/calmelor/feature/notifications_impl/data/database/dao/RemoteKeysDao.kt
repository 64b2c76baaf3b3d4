package net.calmelor.feature.notifications_impl.data.database.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import net.calmelor.feature.notifications_impl.data.RemoteKeys

/**
 * Data Access Object for managing remote keys for paginated notifications.
 * Provides methods to interact with remote key data stored in the local database.
 */
@Dao
interface RemoteKeysDao {

    /**
     * Inserts a list of remote keys into the database.
     * Replaces existing records if conflicts occur based on primary key.
     *
     * @param list List of remote keys to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemote(list: List<RemoteKeys>)

    /**
     * Retrieves remote keys for a specific ID.
     *
     * @param id The repository ID
     * @return The remote keys for the specified ID, or null if not found
     */
    @Query("SELECT * FROM remotekeys WHERE repoId = :id")
    fun getRemoteKeys(id: Int): RemoteKeys?

    /**
     * Deletes remote keys for a specific ID.
     *
     * @param id The repository ID to delete remote keys for
     */
    @Query("DELETE FROM remotekeys WHERE repoId = :id")
    suspend fun delete(id: Int)

    /**
     * Clears all remote keys from the database.
     */
    @Query("DELETE FROM remotekeys")
    suspend fun clearAll()
}
