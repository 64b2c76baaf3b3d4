/*
 * Stores each user's ordered list of favourite service names in the PositionFavorite table.
 * updatePositions replaces one user's rows inside a single transaction. getServicePositions emits
 * the whole table as a Flow, with rows for all users, and re-emits after every write.
 */
package net.calmelor.library.services_impl.data.db

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.library.services_api.data.PositionMenuServiceEntity

@Dao
interface ServicesDao {

    @Query("DELETE FROM PositionFavorite WHERE userId = :userId")
    fun clearPositions(userId: Long)

    @Query("SELECT * FROM PositionFavorite")
    fun getServicePositions(): Flow<List<PositionMenuServiceEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPositions(positions: List<PositionMenuServiceEntity>)

    @Transaction
    fun updatePositions(userId: Long, nameServices: List<String>) {
        // Deleting first removes names dropped from the new list, and @Transaction rolls the
        // delete back if the insert fails.
        clearPositions(userId)
        // For example, ["a","b"] for user 5 becomes (5,a,0) and (5,b,1), while an empty list only
        // clears the user's rows.
        insertPositions(
            nameServices.mapIndexed { index, name ->
                PositionMenuServiceEntity(
                    userId = userId,
                    serviceName = name,
                    position = index
                )
            }
        )
    }
}
