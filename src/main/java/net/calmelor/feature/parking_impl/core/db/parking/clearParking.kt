/*
 * Executes the supplied SQL with one step and no bound values, and closes the statement even on
 * failure.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun clear(connection: SQLiteConnection, _sql: String) {
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
