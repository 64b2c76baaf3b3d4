/*
 * Wraps the first result row's parkingId in a LastParking, or returns null when no row comes back.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun getLastParking(connection: SQLiteConnection, _sql: String): LastParking? {
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        // Looks the column up by name and throws if it is absent.
        val _columnIndexOfParkingId: Int = getColumnIndexOrThrow(_stmt, "parkingId")
        val _result: LastParking?
        if (_stmt.step()) {
            // A NULL column still yields a LastParking, holding null, unlike the no-row case.
            val _tmpParkingId: Int?
            if (_stmt.isNull(_columnIndexOfParkingId)) {
                _tmpParkingId = null
            } else {
                _tmpParkingId = _stmt.getLong(_columnIndexOfParkingId).toInt()
            }
            _result = LastParking(_tmpParkingId)
        } else {
            _result = null
        }
        return _result
    } finally {
        _stmt.close()
    }
}
