/*
 * Runs the given statement once with no arguments and closes it, even if execution throws.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun clearLastParking(connection: SQLiteConnection, _sql: String) {
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
