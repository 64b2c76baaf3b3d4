/*
 * Supplies the insert SQL and parameter binding that Room's EntityInsertAdapter uses to write a
 * ParkingManagement, mapping each field to one placeholder in column order.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class ParkingManagementInsertAdapter : EntityInsertAdapter<ParkingManagement>() {
    // nullif turns an id of 0 into NULL, letting the database assign one
    protected override fun createQuery(): String {
        // OR IGNORE makes SQLite skip a row that would violate a constraint instead of failing.
        return "INSERT OR IGNORE INTO `ParkingManagement` (`parkingId`,`isTracking`,`isFavorite`,`isMonitoring`,`supportMonitoring`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))"
    }

    /**
     * Index n here fills the nth placeholder, which matches the nth listed column, and booleans go
     * in as 1 or 0.
     */
    protected override fun bind(statement: SQLiteStatement, entity: ParkingManagement) {
        statement.bindLong(1, entity.parkingId.toLong())
        statement.bindLong(2, (if (entity.isTracking) 1 else 0).toLong())
        statement.bindLong(3, (if (entity.isFavorite) 1 else 0).toLong())
        statement.bindLong(4, (if (entity.isMonitoring) 1 else 0).toLong())
        statement.bindLong(5, (if (entity.supportMonitoring) 1 else 0).toLong())
        statement.bindLong(6, entity.id.toLong())
    }
}
