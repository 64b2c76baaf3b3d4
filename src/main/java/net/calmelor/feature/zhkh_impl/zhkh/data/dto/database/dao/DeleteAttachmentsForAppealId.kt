/*
 * Runs the given SQL once with appealId bound to its first placeholder. The statement is closed in
 * finally, even when step throws.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.sqlite.SQLiteConnection

@Suppress("FunctionName")
internal suspend fun __delete_6d3b7778e6f9168f9008f9dc8a9e58f2(
    connection: SQLiteConnection, query: String, appealId: Long
) {
    val _stmt = connection.prepare(query)
    try {
        var _argIndex = 1
        _stmt.bindLong(_argIndex, appealId)
        _stmt.step()
        return Unit
    } finally {
        _stmt.close()
    }
}
