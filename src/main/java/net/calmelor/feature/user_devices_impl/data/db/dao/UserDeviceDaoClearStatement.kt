/*
 * Runs the given SQL once on the connection and closes the prepared statement afterward.
 */
package net.calmelor.feature.user_devices_impl.data.db.dao

import androidx.sqlite.SQLiteConnection

internal suspend fun __clearUserDevice_SQLiteStatement(_connection: SQLiteConnection, _sql: String) {
    _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
    }
}
