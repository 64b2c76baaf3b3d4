/*
 * Room DAO for YardAccess. saveYardAccess compares the incoming value with the stored one and,
 * inside one transaction, clears the table and inserts only when they differ. The other queries
 * read the stored row, some of its flags, or a Flow of it.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess

@Dao
interface YardAccessDao {

    // Rewrites the stored access only when it differs from the new one
    @Transaction
    suspend fun saveYardAccess(data: YardAccess) {
        // Uses YardAccess equality. When the table is empty the stored value is null, so the new
        // value is always written.
        if (getYardAccess() == data) {
            return
        }

        // The table is emptied first, so only the new row remains after the insert.
        clear()
        updateData(data)
    }

    @Query("SELECT * FROM YardAccess")
    suspend fun getYardAccess(): YardAccess?

    @Query("SELECT (cards OR appSkuds OR rpms OR videos for30days OR videos forever) FROM YardAccess")
    suspend fun hasSubscription(): Boolean

    @Query("SELECT (isLightConfiguration) FROM YardAccess")
    suspend fun isLightYard(): Boolean

    @Query("DELETE FROM YardAccess")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateData(data: YardAccess)

    @Query("SELECT * FROM YardAccess")
    fun getYardAccessAsFlow(): Flow<YardAccess?>
}
