/*
 * Binds id to the first placeholder of the given SQL, runs it once, and closes the statement
 * whether or not the step succeeds.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun delete(
    connection: SQLiteConnection,
    _sql: String,
    id: Int,
) {
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
