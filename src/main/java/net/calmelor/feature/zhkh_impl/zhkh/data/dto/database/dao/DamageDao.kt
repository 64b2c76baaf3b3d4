/*
 * Reads and writes damage records in the damages table. refreshDamages swaps the whole table for a
 * new list by deleting and then inserting inside one transaction.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.DamageEntity

@Dao
interface DamageDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertDamages(damageEntities: List<DamageEntity>)

    @Transaction
    suspend fun refreshDamages(damageEntities: List<DamageEntity>) {
        // Deleting first drops rows that are missing from the new list, which an insert alone
        // would keep.
        deleteDamages()
        insertDamages(damageEntities)
    }

    @Query("DELETE FROM damages")
    suspend fun deleteDamages()

    @Query("SELECT * FROM damages")
    suspend fun getAll(): List<DamageEntity>
}
