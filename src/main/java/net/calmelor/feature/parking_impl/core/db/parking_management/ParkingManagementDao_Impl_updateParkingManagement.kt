/*
 * Executes the supplied SQL once with isSupportMonitoring as parameter 1 and id as parameter 2,
 * then closes the statement in finally.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.sqlite.SQLiteConnection

internal class ParkingManagementDao_Impl_updateParkingManagement(private val sql: String, private val isSupportMonitoring: Boolean, private val id: Int) : suspend (SQLiteConnection) -> Unit {

    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            // The Boolean is stored as an integer, so true binds 1 and false binds 0.
            statement.bindLong(1, (if (isSupportMonitoring) 1 else 0).toLong())
            statement.bindLong(2, id.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
