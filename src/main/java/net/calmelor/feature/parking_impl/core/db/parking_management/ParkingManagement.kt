/*
 * Room row of per-parking flags (tracking, favorite, monitoring, monitoring support) tied to a
 * Parking by parkingId.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.room3.Entity
import androidx.room3.Index
import androidx.room3.PrimaryKey

/**
 * The unique index keeps one row per parkingId, and the DAO's IGNORE insert relies on it.
 */
@Entity(
    tableName = "ParkingManagement",
    indices = [
        Index("parkingId", unique = true),
    ]
)
data class ParkingManagement(
    var parkingId: Int,
    val isTracking: Boolean = false,
    val isFavorite: Boolean = false,
    val isMonitoring: Boolean = false,
    val supportMonitoring: Boolean = false,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
