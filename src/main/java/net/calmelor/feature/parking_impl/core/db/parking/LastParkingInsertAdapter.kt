/*
 * Turns a LastParking entity into a one-column insert whose INSERT OR REPLACE overwrites a row
 * with a clashing key rather than failing.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class LastParkingInsertAdapter internal constructor() : EntityInsertAdapter<LastParking>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `LastParking` (`parkingId`) VALUES (?)"

    protected override fun bind(statement: SQLiteStatement, entity: LastParking) {
        val _tmpParkingId: Int? = entity.parkingId
        // A null parkingId is stored as SQL NULL.
        if (_tmpParkingId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpParkingId.toLong())
        }
    }
}
