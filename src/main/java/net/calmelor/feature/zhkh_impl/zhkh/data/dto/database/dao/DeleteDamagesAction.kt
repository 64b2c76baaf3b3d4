/*
 * Runs a caller-supplied SQL statement once on the given connection and closes the prepared
 * statement even when stepping throws.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.sqlite.SQLiteConnection

internal class DeleteDamagesAction(private val sql: String) {

    suspend operator fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}
