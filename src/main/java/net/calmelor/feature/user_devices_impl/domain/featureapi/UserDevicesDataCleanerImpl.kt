/*
 * Wipes this feature's local database when asked to clear, running the wipe in a background IO
 * coroutine.
 */
package net.calmelor.feature.user_devices_impl.domain.featureapi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.calmelor.common.Clear
import net.calmelor.feature.user_devices_impl.data.db.UserDevicesDatabase

class UserDevicesDataCleanerImpl @Inject internal constructor(
    private val database: UserDevicesDatabase,
) : Clear {

    override fun clear() {
        // clear() returns before the wipe runs, because each call launches into a new scope, so
        // rows may remain briefly afterwards.
        CoroutineScope(Dispatchers.IO).launch {
            database.clearAllTables()
        }
    }
}
