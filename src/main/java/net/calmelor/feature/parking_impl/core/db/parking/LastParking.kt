/*
 * Room row in last_parking that holds one parking id; setLastParking replaces any earlier rows.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "last_parking")
data class LastParking(

    @PrimaryKey @ColumnInfo(name = "parking_id")
    var parkingId: Int? = null
)
