/*
 * Reads every row the supplied parameterless SQL returns and maps each one into a Parking. Column
 * positions are looked up by name once before stepping. Each row is then converted field by field,
 * with nullable columns tested for NULL before they are read, and the list keeps the order the
 * rows arrive in. The statement is closed in finally, including when a column lookup throws.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import net.calmelor.feature.parking_impl.core.db.parking.Parking

internal class ParkingManagementDao_Impl_getFavoriteParkingList(private val sql: String) : suspend (SQLiteConnection) -> List<Parking> {

    override suspend fun invoke(connection: SQLiteConnection): List<Parking> {
        val statement = connection.prepare(sql)
        try {
            // Each lookup throws if the result lacks that column name, so the query must produce
            // all fourteen columns, in any order.
            val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfBuildingId = getColumnIndexOrThrow(statement, "buildingId")
            val _columnIndexOfName = getColumnIndexOrThrow(statement, "name")
            val _columnIndexOfTotalCountParkingSpaces = getColumnIndexOrThrow(statement, "totalCountParkingSpaces")
            val _columnIndexOfParkingId = getColumnIndexOrThrow(statement, "parkingId")
            val _columnIndexOfLatitude = getColumnIndexOrThrow(statement, "latitude")
            val _columnIndexOfLongitude = getColumnIndexOrThrow(statement, "longitude")
            val _columnIndexOfStaff = getColumnIndexOrThrow(statement, "staff")
            val _columnIndexOfActive = getColumnIndexOrThrow(statement, "active")
            val _columnIndexOfInsDate = getColumnIndexOrThrow(statement, "insDate")
            val _columnIndexOfAddress = getColumnIndexOrThrow(statement, "address")
            val _columnIndexOfUrl = getColumnIndexOrThrow(statement, "url")
            val _columnIndexOfFreePlaces = getColumnIndexOrThrow(statement, "freePlaces")
            val _columnIndexOfDistance = getColumnIndexOrThrow(statement, "distance")
            // Stays empty when the query yields no rows, so the caller gets an empty list rather
            // than null.
            val _result = mutableListOf<Parking>()
            // step returns false after the last row, which ends the loop.
            while (statement.step()) {
                val _item: Parking
                // id is read with no NULL check, unlike the optional columns that follow.
                val _tmpId = statement.getLong(_columnIndexOfId).toInt()
                val _tmpBuildingId: Int?
                if (statement.isNull(_columnIndexOfBuildingId)) {
                    _tmpBuildingId = null
                } else {
                    // toInt keeps only the low 32 bits of the stored Long, so 4294967297 becomes
                    // 1.
                    _tmpBuildingId = statement.getLong(_columnIndexOfBuildingId).toInt()
                }
                val _tmpName: String?
                if (statement.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    // Text columns such as name are read with getText only after the NULL test
                    // passes.
                    _tmpName = statement.getText(_columnIndexOfName)
                }
                val _tmpTotalCountParkingSpaces: Int?
                if (statement.isNull(_columnIndexOfTotalCountParkingSpaces)) {
                    _tmpTotalCountParkingSpaces = null
                } else {
                    _tmpTotalCountParkingSpaces = statement.getLong(_columnIndexOfTotalCountParkingSpaces).toInt()
                }
                val _tmpParkingId: Int?
                if (statement.isNull(_columnIndexOfParkingId)) {
                    _tmpParkingId = null
                } else {
                    _tmpParkingId = statement.getLong(_columnIndexOfParkingId).toInt()
                }
                val _tmpLatitude: Double?
                if (statement.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null
                } else {
                    // Coordinates are read as doubles, and a NULL latitude or longitude stays null
                    // instead of being read as a number.
                    _tmpLatitude = statement.getDouble(_columnIndexOfLatitude)
                }
                val _tmpLongitude: Double?
                if (statement.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null
                } else {
                    _tmpLongitude = statement.getDouble(_columnIndexOfLongitude)
                }
                val _tmpStaff: String?
                if (statement.isNull(_columnIndexOfStaff)) {
                    _tmpStaff = null
                } else {
                    _tmpStaff = statement.getText(_columnIndexOfStaff)
                }
                val _tmpActive: String?
                if (statement.isNull(_columnIndexOfActive)) {
                    _tmpActive = null
                } else {
                    _tmpActive = statement.getText(_columnIndexOfActive)
                }
                val _tmpInsDate: String?
                if (statement.isNull(_columnIndexOfInsDate)) {
                    _tmpInsDate = null
                } else {
                    _tmpInsDate = statement.getText(_columnIndexOfInsDate)
                }
                val _tmpAddress: String?
                if (statement.isNull(_columnIndexOfAddress)) {
                    _tmpAddress = null
                } else {
                    _tmpAddress = statement.getText(_columnIndexOfAddress)
                }
                val _tmpUrl: String?
                if (statement.isNull(_columnIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = statement.getText(_columnIndexOfUrl)
                }
                val _tmpFreePlaces: String?
                if (statement.isNull(_columnIndexOfFreePlaces)) {
                    _tmpFreePlaces = null
                } else {
                    // freePlaces is read as text, not as a number, so Parking receives it as a
                    // String.
                    _tmpFreePlaces = statement.getText(_columnIndexOfFreePlaces)
                }
                // distance is read without a NULL check, so Parking always receives a non-null
                // Double.
                val _tmpDistance = statement.getDouble(_columnIndexOfDistance)
                // Arguments are passed by position, so their order must match the Parking
                // constructor's parameter order.
                _item = Parking(_tmpId,_tmpBuildingId,_tmpName,_tmpTotalCountParkingSpaces,_tmpParkingId,_tmpLatitude,_tmpLongitude,_tmpStaff,_tmpActive,_tmpInsDate,_tmpAddress,_tmpUrl,_tmpFreePlaces,_tmpDistance)
                _result.add(_item)
            }
            return _result
        } finally {
            // This runs on every exit path, including exceptions from column lookups or from
            // stepping.
            statement.close()
        }
    }
}
