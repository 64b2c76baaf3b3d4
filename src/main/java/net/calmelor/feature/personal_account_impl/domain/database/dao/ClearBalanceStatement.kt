/*
 * Prepares the given SQL on the connection, runs it with a single step, and closes the statement
 * even when step throws.
 */
package net.calmelor.feature.personal_account_impl.domain.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun clearBalanceStatement(
    _connection: SQLiteConnection,
    _stmtSql: String
) {
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
