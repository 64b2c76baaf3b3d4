/*
 * Binds each camId as an integer to placeholders 1, 2, … in list order, then steps the caller's
 * statement once; for example, [4, 9] binds 4 at index 1 and 9 at index 2.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.sqlite.SQLiteConnection

internal suspend fun deleteMissing(
    _connection: SQLiteConnection,
    _sql: String,
    camId: List<@JvmSuppressWildcards Int>
) {
    _connection.prepare(_sql).use { _stmt ->
        var _argIndex = 1
        for (_item: Int in camId) {
            _stmt.bindLong(_argIndex, _item.toLong())
            _argIndex++
        }
        _stmt.step()
    }
}
