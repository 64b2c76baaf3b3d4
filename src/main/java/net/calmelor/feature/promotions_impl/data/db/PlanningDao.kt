/*
 * Room access to the planning table by address: inserts overwrite rows that clash, reads return at
 * most one row, and a delete clears every row.
 */
package net.calmelor.feature.promotions_impl.data.db

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.promotions_api.data.Planning

@Dao
interface PlanningDao {

    /**
     * A row with the same primary key id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePlanning(planing: Planning)

    @Query("SELECT * FROM planning WHERE address=:address LIMIT 1")
    fun getPlanning(address: String): Flow<Planning?>

    /**
     * Gives null only when no row has this address, because connectDate is NOT NULL.
     */
    @Query("SELECT connectDate FROM planning WHERE address=:address LIMIT 1")
    suspend fun hasPlanningDate(address: String): String?

    @Query("delete from planning")
    suspend fun deletePlannings()
}
