/*
 * Executes the supplied SQL once with the Int supportMonitoring bound as parameter 1, widened to
 * Long for bindLong, and closes the statement in finally even on failure.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.sqlite.SQLiteConnection

internal class ParkingManagementDao_Impl_clearMonitoring(private val sql: String, private val supportMonitoring: Int) : suspend (SQLiteConnection) -> Unit {

    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, supportMonitoring.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
