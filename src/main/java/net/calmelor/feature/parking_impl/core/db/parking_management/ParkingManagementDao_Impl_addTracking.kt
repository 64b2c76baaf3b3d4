/*
 * Runs the given SQL a single time with id as its first bound parameter, and releases the
 * statement in finally so a failing step does not leak it.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.sqlite.SQLiteConnection

internal class ParkingManagementDao_Impl_addTracking(private val sql: String, private val id: Int) : suspend (SQLiteConnection) -> Unit {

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
