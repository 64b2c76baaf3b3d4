package net.calmelor.feature.call_impl.db.events

import androidx.room3.Entity
import androidx.room3.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert.
 */
@Entity
data class EventEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val bodyJson: String,
)
