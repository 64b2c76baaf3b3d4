/*
 * Prepares the given SQL, runs one step for its side effects, and always closes the statement.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.sqlite.SQLiteConnection

internal suspend fun runClearStatement(connection: SQLiteConnection, sql: String) {
    val statement = connection.prepare(sql)
    try {
        statement.step()
    } finally {
        statement.close()
    }
}
