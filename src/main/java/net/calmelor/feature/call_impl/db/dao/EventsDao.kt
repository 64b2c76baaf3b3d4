/*
 * Room queries over IntercomEvents: getEvents emits all rows as a list and re-emits when the table
 * changes, insert overwrites a conflicting event, and delete removes rows matching eventId, doing
 * nothing for an unknown id.
 */
package net.calmelor.feature.call_impl.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.call_impl.db.events.EventEntity

@Dao
interface EventsDao {

    @Query("SELECT * FROM IntercomEvents")
    fun getEvents(): Flow<List<EventEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(events: EventEntity)

    @Query("DELETE FROM IntercomEvents WHERE eventId = :eventId")
    suspend fun delete(eventId: Long)
}
