/*
 * Clears every ParkingDatabase table on an IO coroutine. clear returns before the tables are
 * emptied, so callers can't count on them being empty right after the call.
 */
package net.calmelor.feature.parking_impl.core.db

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.common.Clear

class ParkingDataCleanerImpl @Inject constructor(
    private val database: ParkingDatabase,
) : Clear {

    override fun clear() {
        CoroutineScope(Dispatchers.IO).launch {
            database.clearAllTables()
        }
    }
}
