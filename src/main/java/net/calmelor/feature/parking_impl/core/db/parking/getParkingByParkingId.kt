/*
 * Looks up a Parking by a bound integer and maps the first result row to a Parking, returning null
 * when the query yields nothing. The argument is named id, but what it is compared against depends
 * entirely on the SQL passed in. Column positions are resolved by name before stepping. Every
 * nullable column is null-checked before its typed getter, while id and distance are read
 * directly. The statement closes in finally on every path, including an empty result and a failed
 * column lookup.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun getByParkingId(
    connection: SQLiteConnection,
    _sql: String,
    id: Int,
): Parking? {
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        // The integer fills placeholder 1, the only bind this query gets.
        _stmt.bindLong(_argIndex, id.toLong())
        // Column lookups run before step, so a result lacking any of the fourteen names throws
        // even when no row would match.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBuildingId: Int = getColumnIndexOrThrow(_stmt, "buildingId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTotalCountParkingSpaces: Int = getColumnIndexOrThrow(_stmt, "totalCountParkingSpaces")
        val _columnIndexOfParkingId: Int = getColumnIndexOrThrow(_stmt, "parkingId")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfStaff: Int = getColumnIndexOrThrow(_stmt, "staff")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfInsDate: Int = getColumnIndexOrThrow(_stmt, "insDate")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfFreePlaces: Int = getColumnIndexOrThrow(_stmt, "freePlaces")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        // Set from a single step: the first row wins, later rows are discarded, and no row leaves
        // it null.
        val _result: Parking?
        if (_stmt.step()) {
            val _tmpId: Int
            // The key is read without a NULL check, and a stored value outside Int range is
            // truncated to its low 32 bits.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            // buildingId, totalCountParkingSpaces and parkingId share one shape: an isNull check,
            // then getLong narrowed to Int.
            val _tmpBuildingId: Int?
            if (_stmt.isNull(_columnIndexOfBuildingId)) {
                _tmpBuildingId = null
            } else {
                _tmpBuildingId = _stmt.getLong(_columnIndexOfBuildingId).toInt()
            }
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName = null
            } else {
                _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpTotalCountParkingSpaces: Int?
            if (_stmt.isNull(_columnIndexOfTotalCountParkingSpaces)) {
                _tmpTotalCountParkingSpaces = null
            } else {
                _tmpTotalCountParkingSpaces = _stmt.getLong(_columnIndexOfTotalCountParkingSpaces).toInt()
            }
            val _tmpParkingId: Int?
            if (_stmt.isNull(_columnIndexOfParkingId)) {
                _tmpParkingId = null
            } else {
                _tmpParkingId = _stmt.getLong(_columnIndexOfParkingId).toInt()
            }
            // A NULL coordinate becomes null in the entity, not 0.0.
            val _tmpLatitude: Double?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
                _tmpLatitude = null
            } else {
                _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
                _tmpLongitude = null
            } else {
                _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            val _tmpStaff: String?
            if (_stmt.isNull(_columnIndexOfStaff)) {
                _tmpStaff = null
            } else {
                _tmpStaff = _stmt.getText(_columnIndexOfStaff)
            }
            val _tmpActive: String?
            if (_stmt.isNull(_columnIndexOfActive)) {
                _tmpActive = null
            } else {
                _tmpActive = _stmt.getText(_columnIndexOfActive)
            }
            val _tmpInsDate: String?
            if (_stmt.isNull(_columnIndexOfInsDate)) {
                _tmpInsDate = null
            } else {
                _tmpInsDate = _stmt.getText(_columnIndexOfInsDate)
            }
            val _tmpAddress: String?
            if (_stmt.isNull(_columnIndexOfAddress)) {
                _tmpAddress = null
            } else {
                _tmpAddress = _stmt.getText(_columnIndexOfAddress)
            }
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfUrl)) {
                _tmpUrl = null
            } else {
                _tmpUrl = _stmt.getText(_columnIndexOfUrl)
            }
            // freePlaces is read as text, the same type the insert adapter binds for it.
            val _tmpFreePlaces: String?
            if (_stmt.isNull(_columnIndexOfFreePlaces)) {
                _tmpFreePlaces = null
            } else {
                _tmpFreePlaces = _stmt.getText(_columnIndexOfFreePlaces)
            }
            val _tmpDistance: Double
            // distance is taken without a NULL check.
            _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
            // Constructor arguments follow the same positional order as the columns of the Parking
            // insert.
            _result = Parking(_tmpId,_tmpBuildingId,_tmpName,_tmpTotalCountParkingSpaces,_tmpParkingId,_tmpLatitude,_tmpLongitude,_tmpStaff,_tmpActive,_tmpInsDate,_tmpAddress,_tmpUrl,_tmpFreePlaces,
                _tmpDistance)
        } else {
            // No row maps to null here rather than to an exception, so callers must handle
            // absence.
            _result = null
        }
        return _result
    } finally {
        _stmt.close()
    }
}
