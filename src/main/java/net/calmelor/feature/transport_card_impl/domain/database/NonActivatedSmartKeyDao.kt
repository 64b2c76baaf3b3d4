/*
 * Room data access for non-activated smart keys: two observable reads of the whole table, a bulk
 * insert that replaces clashing rows, a full delete, and updateAll, which chains the delete and
 * the insert.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.lifecycle.LiveData
import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.transport_card_impl.domain.data.NonActivatedSmartKey

@Dao
interface NonActivatedSmartKeyDao {
    @Query("SELECT * FROM NonActivatedSmartKey")
    fun getAll(): LiveData<List<NonActivatedSmartKey>>

    @Query("SELECT * FROM NonActivatedSmartKey")
    fun getAllAsFlow(): Flow<List<NonActivatedSmartKey>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(nonActivatedKeysList: List<NonActivatedSmartKey>)

    @Query("DELETE FROM NonActivatedSmartKey")
    suspend fun deleteAll()

    // Replaces all stored keys with the given list
    @Transaction
    suspend fun updateAll(nonActivatedKeysList: List<NonActivatedSmartKey>) {
        // Both steps run in one transaction, so observers never see the emptied table in between;
        // an empty list leaves the table empty.
        deleteAll()
        insertAll(nonActivatedKeysList)
    }
}
