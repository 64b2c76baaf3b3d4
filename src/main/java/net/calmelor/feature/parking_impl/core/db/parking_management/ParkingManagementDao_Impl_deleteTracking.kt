/*
 * Runs the supplied SQL once with id bound as parameter 1, ignores any rows it might return, and
 * releases the statement in finally on success or failure.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.sqlite.SQLiteConnection

internal class ParkingManagementDao_Impl_deleteTracking(private val sql: String, private val id: Int) : suspend (SQLiteConnection) -> Unit {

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
