/*
 * Binds name to parameter 1 and camId as text to parameter 2, then steps once, so the SQL's
 * placeholders must follow that order.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.sqlite.SQLiteConnection

internal suspend fun updateName(
    _connection: SQLiteConnection,
    _sql: String,
    name: String,
    camId: String
) {
    _connection.prepare(_sql).use { _stmt ->
        var _argIndex = 1
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindText(_argIndex, camId)
        _stmt.step()
    }
}
