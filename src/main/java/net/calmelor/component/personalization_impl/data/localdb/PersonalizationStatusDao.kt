/*
 * Writes and observes personalization status rows, keyed by id.
 */
package net.calmelor.component.personalization_impl.data.localdb

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow

import net.calmelor.component.personalization_api.data.PersonalizationStatus

/**
 * Интерфейс доступа к статусу персонализации в БД
 */
@Dao
interface PersonalizationStatusDao {

    /**
     * REPLACE overwrites any row with the same id rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(status: PersonalizationStatus)

    /**
     * Reads only the row with id 0; the nullable type covers the case where that row is missing.
     */
    @Query("SELECT * FROM PersonalizationStatus WHERE id = 0")
    fun getUserStatus(): Flow<PersonalizationStatus?>
}
