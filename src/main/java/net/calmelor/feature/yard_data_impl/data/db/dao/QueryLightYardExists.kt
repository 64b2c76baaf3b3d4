/*
 * Runs the given SQL and reads the first column of its first row as a flag, where any nonzero
 * integer counts as true.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.sqlite.SQLiteConnection

internal suspend fun queryLightYardExists(connection: SQLiteConnection, sql: String): Boolean {
    val statement = connection.prepare(sql)
    try {
        val _result: Boolean
        if (statement.step()) {
            val _tmp: Int
            _tmp = statement.getLong(0).toInt()
            _result = _tmp != 0
        } else {
            // No row means false.
            _result = false
        }
        return _result
    } finally {
        statement.close()
    }
}
