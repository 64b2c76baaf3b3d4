package net.calmelor.feature.call_impl.db.events

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert. Stored in the IntercomEvents table with the id as
 * its eventId column, the names EventsDao queries.
 */
@Entity(tableName = "IntercomEvents")
data class EventEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "eventId")
    val id: Long = 0,
    val bodyJson: String,
)
