/*
 * Executes an argument-free statement with one step and releases it in finally, even if the step
 * throws.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun updateMonitoringTracking(connection: SQLiteConnection, _sql: String) {
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
