/*
 * Each function prepares the given SQL on the connection and runs it with one step. It then closes
 * the statement in a finally block, so the statement is released even if the step throws. The two
 * bodies are identical.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun clearList(connection: SQLiteConnection, sql: String) {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        _stmt.step()
    } finally {
        _stmt.close()
    }
}

public suspend fun clearSharedList(connection: SQLiteConnection, sql: String) {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
