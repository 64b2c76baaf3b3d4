/*
 * Stores handset status rows and exposes them as a Flow; insertStatus keeps a single row by
 * clearing the table before saving, inside one transaction.
 */
package net.calmelor.feature.call_impl.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.call_api.models.TdHandsetStatus

@Dao
interface HandsetStatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveStatus(status: TdHandsetStatus)

    @Query("DELETE FROM HandsetStatus")
    suspend fun clearStatus()

    /**
     * Delete and insert commit together, so if saving fails the delete rolls back and the previous
     * status remains.
     */
    @Transaction
    suspend fun insertStatus(status: TdHandsetStatus) {
        clearStatus()
        saveStatus(status)
    }

    /**
     * The nullable return makes the Flow emit null while the table is empty.
     */
    @Query("SELECT * FROM HandsetStatus")
    fun getHandsetStatus(): Flow<TdHandsetStatus?>
}
