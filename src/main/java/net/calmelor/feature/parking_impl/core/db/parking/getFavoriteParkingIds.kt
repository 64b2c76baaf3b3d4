/*
 * Reads column 0 of each result row into a list, keeping query order; no rows yields an empty
 * list.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun getIdsFavoriteParking(connection: SQLiteConnection, _sql: String): List<Int> {
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
            val _item: Int
            // Narrowing Long to Int keeps only the low 32 bits.
            _item = _stmt.getLong(0).toInt()
            _result.add(_item)
        }
        return _result
    } finally {
        _stmt.close()
    }
}
