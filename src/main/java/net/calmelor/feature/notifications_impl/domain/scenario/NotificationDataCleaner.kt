/*
 * Implements Clear by wiping stored notification state: the count prefs are cleared at once, and
 * the database tables are emptied later on a background coroutine.
 */
package net.calmelor.feature.notifications_impl.domain.scenario

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.common.Clear
import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository

class NotificationDataCleaner @Inject constructor(
    private val notificationsDatabase: NotificationsDatabase,
    private val countNotificationsRepository: CountNotificationsRepository
): Clear {

    override fun clear() {
        countNotificationsRepository.clearPrefs()
        // clear returns before the wipe finishes; this new IO scope is not kept anywhere, so
        // nothing waits for the wipe or cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            notificationsDatabase.clearAllTables()
        }
    }

}
