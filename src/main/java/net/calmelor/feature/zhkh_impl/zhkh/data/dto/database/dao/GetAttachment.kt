/*
 * Runs the given query with id bound and maps at most one row to an AppealAttachment. Column
 * positions are looked up by name. It returns null when the query yields no rows, and any rows
 * after the first are never read.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import net.calmelor.feature.zhkh_api.data.AppealAttachment

@Suppress("FunctionName")
internal suspend fun __select_b319c9109cc77d86b29a68fb6cc40108(
    connection: SQLiteConnection, query: String, id: Long
): AppealAttachment? {
    val _stmt = connection.prepare(query)
    try {
        var _argIndex = 1
        _stmt.bindLong(_argIndex, id)
        // These lookups throw if the query's result lacks a column named id, filename or url.
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFilename = getColumnIndexOrThrow(_stmt, "filename")
        val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
        val _result: AppealAttachment?
        if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpFilename: String
            // filename is read as non-null text, while url gets a null check below.
            _tmpFilename = _stmt.getText(_columnIndexOfFilename)
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfUrl)) {
                _tmpUrl = null
            } else {
                _tmpUrl = _stmt.getText(_columnIndexOfUrl)
            }
            _result = AppealAttachment(
                id = _tmpId,
                filename = _tmpFilename,
                url = _tmpUrl,
            )
        } else {
            // A query with no matching row gives null, not an exception.
            _result = null
        }
        return _result
    } finally {
        _stmt.close()
    }
}
