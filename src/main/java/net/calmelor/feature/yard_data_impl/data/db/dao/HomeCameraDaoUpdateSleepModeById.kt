/*
 * Steps the caller's statement once with sleepMode at parameter 1 as an integer (true gives 1,
 * false gives 0) and camUid as text at parameter 2.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.sqlite.SQLiteConnection

internal suspend fun updateSleepModeById(
    _connection: SQLiteConnection,
    _sql: String,
    sleepMode: Boolean,
    camUid: String
) {
    _connection.prepare(_sql).use { _stmt ->
        var _argIndex = 1
        val _tmp: Int = if (sleepMode) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, camUid)
        _stmt.step()
    }
}
