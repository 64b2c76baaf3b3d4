/*
 * Runs the given query with idAppeal bound and maps every result row to an AppealAttachment, in
 * the order the query returns them. Column positions are resolved by name once, before the first
 * step, and reused for each row.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import net.calmelor.feature.zhkh_api.data.AppealAttachment

@Suppress("FunctionName", "LocalVariableName")
internal suspend fun __select_f5f2d8b33148348b223ef1f6d064ae8c(
    connection: SQLiteConnection, query: String, idAppeal: Long
): List<AppealAttachment> {
    val _stmt = connection.prepare(query)
    try {
        var _argIndex = 1
        _stmt.bindLong(_argIndex, idAppeal)
        // getColumnIndexOrThrow throws when the result has no column with that name.
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFilename = getColumnIndexOrThrow(_stmt, "filename")
        val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
        // If no rows match, the list stays empty and is returned as is.
        val _result: MutableList<AppealAttachment> = mutableListOf()
        // step returns false once the rows are exhausted, which ends the loop. With three matching
        // rows, three attachments are added.
        while (_stmt.step()) {
            val _item: AppealAttachment
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpFilename: String
            _tmpFilename = _stmt.getText(_columnIndexOfFilename)
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfUrl)) {
                _tmpUrl = null
            } else {
                _tmpUrl = _stmt.getText(_columnIndexOfUrl)
            }
            _item = AppealAttachment(
                id = _tmpId,
                filename = _tmpFilename,
                url = _tmpUrl,
            )
            _result.add(_item)
        }
        return _result
    } finally {
        // The statement is closed even if reading a row throws.
        _stmt.close()
    }
}
