/*
 * Collects the first column of each row the supplied SQL returns as a list of Ints, empty when
 * there are no rows, and closes the statement in finally.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.sqlite.SQLiteConnection

internal class ParkingManagementDao_Impl_getIdsFavoriteParking(private val sql: String) : suspend (SQLiteConnection) -> List<Int> {

    override suspend fun invoke(connection: SQLiteConnection): List<Int> {
        val statement = connection.prepare(sql)
        try {
            val _result = mutableListOf<Int>()
            while (statement.step()) {
                val _item: Int
                // Reads by position 0, not by column name.
                _item = statement.getLong(0).toInt()
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }
}
