/*
 * Binds a url and an id to the given statement, steps it once, and returns the changed-row count
 * the connection reports, such as 0 when no row matches.
 */
package net.calmelor.feature.chat_impl.data.db.dao

import androidx.room3.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

internal suspend fun MessageDao_Impl.refreshAttachmentRow(
    connection: SQLiteConnection,
    sql: String,
    url: String,
    id: String,
    ): Int {
    val statement = connection.prepare(sql)
    try {
        statement.bindText(1, url)
        statement.bindText(2, id)
        statement.step()
        return getTotalChangedRows(connection)
    } finally {
        statement.close()
    }
}
