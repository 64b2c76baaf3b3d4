/*
 * Binds imgUrl to placeholder 1 and id to placeholder 2, executes once, and closes the statement.
 * Both arguments are non-null, so no NULL is ever bound.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun updateImgById(
    connection: SQLiteConnection,
    _sql: String,
    imgUrl: String,
    id: Int,
) {
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, imgUrl)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
