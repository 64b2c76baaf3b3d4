/*
 * Executes the supplied SQL once on the caller's connection with id bound as parameter 1, and the
 * finally block closes the prepared statement whether or not execution throws.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.sqlite.SQLiteConnection

internal class ParkingManagementDao_Impl_addMonitoring(private val sql: String, private val id: Int) : suspend (SQLiteConnection) -> Unit {

    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, id.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
