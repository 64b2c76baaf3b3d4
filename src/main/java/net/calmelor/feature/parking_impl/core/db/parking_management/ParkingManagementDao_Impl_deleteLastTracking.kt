/*
 * Steps the supplied SQL once without binding anything, so any placeholder in it stays unbound,
 * and closes the statement in finally even if the step throws.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.sqlite.SQLiteConnection

internal class ParkingManagementDao_Impl_deleteLastTracking(private val sql: String) : suspend (SQLiteConnection) -> Unit {

    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}
