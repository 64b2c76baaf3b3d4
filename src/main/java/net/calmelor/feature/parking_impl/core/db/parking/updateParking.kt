/*
 * Binds five values by position and runs the statement once: insDate, url, freePlaces, distance,
 * then id, at placeholders 1 to 5. The SQL must list its placeholders in that order.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun update(
    connection: SQLiteConnection,
    _sql: String,
    insDate: String?,
    url: String?,
    freePlaces: Int?,
    distance: Double,
    id: Int?,
) {
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        // Each nullable argument becomes SQL NULL when null, and a null id is bound as NULL too.
        if (insDate == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, insDate)
        }
        _argIndex = 2
        if (url == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, url)
        }
        _argIndex = 3
        if (freePlaces == null) {
            _stmt.bindNull(_argIndex)
        } else {
            // freePlaces arrives as Int? and is bound as an integer.
            _stmt.bindLong(_argIndex, freePlaces.toLong())
        }
        _argIndex = 4
        _stmt.bindDouble(_argIndex, distance)
        _argIndex = 5
        if (id == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindLong(_argIndex, id.toLong())
        }
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
