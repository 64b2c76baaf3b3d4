/*
 * Room queries over the IntercomCode table: getCode and getGuestCode watch the same SELECT as
 * LiveData and as Flow, and saveCode runs a delete and then an optional insert as one transaction.
 */
package net.calmelor.feature.call_impl.db.dao

import androidx.lifecycle.LiveData
import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.call_api.models.AccessCodeData

@Dao
interface AccessCodeDao {
    @Query("SELECT * FROM IntercomCode")
    fun getCode(): LiveData<AccessCodeData?>

    @Query("SELECT * FROM IntercomCode")
    fun getGuestCode(): Flow<AccessCodeData?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateData(data: AccessCodeData)

    @Query("DELETE FROM IntercomCode")
    suspend fun deleteCode()

    // Replaces the stored code; a null code only clears the table.
    @Transaction
    suspend fun saveCode(data: AccessCodeData?) {
        // Clearing the table first leaves at most the newly saved row, so the single-row reads
        // return that row.
        deleteCode()
        data?.also {
            updateData(data)
        }
    }
}
