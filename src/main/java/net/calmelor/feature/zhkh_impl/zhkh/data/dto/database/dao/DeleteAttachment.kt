/*
 * Runs the given SQL once with id bound to its first placeholder. The statement is closed in
 * finally, even when step throws.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.sqlite.SQLiteConnection

@Suppress("FunctionName")
internal suspend fun __delete_32959ce4e1aa143c5046ddb373d3dda5(
    connection: SQLiteConnection, query: String, id: Long
) {
    val _stmt = connection.prepare(query)
    try {
        var _argIndex = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
        return Unit
    } finally {
        _stmt.close()
    }
}
