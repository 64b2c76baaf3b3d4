/*
 * Maps the first row the supplied SQL returns for the bound parkingId into a ParkingManagement, or
 * returns null when there is no row and ignores any later rows. Columns are located by name before
 * stepping, integer flags become booleans, and the statement is closed in finally.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

internal class ParkingManagementDao_Impl_getByParkingId(private val sql: String, private val parkingId: Int) : suspend (SQLiteConnection) -> ParkingManagement? {

    override suspend fun invoke(connection: SQLiteConnection): ParkingManagement? {
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, parkingId.toLong())
            // Each lookup throws if the result has no column of that name, so the query must
            // select all six of these columns.
            val _columnIndexOfParkingId = getColumnIndexOrThrow(statement, "parkingId")
            val _columnIndexOfIsTracking = getColumnIndexOrThrow(statement, "isTracking")
            val _columnIndexOfIsFavorite = getColumnIndexOrThrow(statement, "isFavorite")
            val _columnIndexOfIsMonitoring = getColumnIndexOrThrow(statement, "isMonitoring")
            val _columnIndexOfSupportMonitoring = getColumnIndexOrThrow(statement, "supportMonitoring")
            val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _result: ParkingManagement? = if (statement.step()) {
                val _tmpParkingId = statement.getLong(_columnIndexOfParkingId).toInt()
                // Any nonzero stored value counts as true: 1 or 2 gives true, and only 0 gives
                // false.
                val _tmpIsTracking = statement.getLong(_columnIndexOfIsTracking).toInt() != 0
                val _tmpIsFavorite = statement.getLong(_columnIndexOfIsFavorite).toInt() != 0
                val _tmpIsMonitoring = statement.getLong(_columnIndexOfIsMonitoring).toInt() != 0
                val _tmpSupportMonitoring = statement.getLong(_columnIndexOfSupportMonitoring).toInt() != 0
                // id is not a constructor argument, so it is assigned on the new object after it
                // is built.
                ParkingManagement(_tmpParkingId, _tmpIsTracking, _tmpIsFavorite, _tmpIsMonitoring, _tmpSupportMonitoring).apply { id = statement.getLong(_columnIndexOfId).toInt() }
            } else {
                null
            }
            return _result
        } finally {
            statement.close()
        }
    }
}
