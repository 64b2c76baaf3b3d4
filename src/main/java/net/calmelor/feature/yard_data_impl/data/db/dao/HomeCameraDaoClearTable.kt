/*
 * Prepares the caller's SQL, steps it once with no parameters bound, and closes it.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.sqlite.SQLiteConnection

internal suspend fun clearTable(_connection: SQLiteConnection, _sql: String) {
    _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
    }
}
