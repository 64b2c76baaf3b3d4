/*
 * Runs the given SQL once without binding any values, then closes the statement regardless of
 * outcome.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun updateFavorite(connection: SQLiteConnection, _sql: String) {
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
