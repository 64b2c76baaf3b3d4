/*
 * Clears every table of TdDatabase in a background IO coroutine, so callers of clear() are not
 * blocked and get no signal when it is done.
 */
package net.calmelor.feature.call_impl.crm

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.feature.call_impl.db.TdDatabase

/**
 * [TdDatabase] Выполнение операций с [TdDatabase]
 */
class TdDatabaseCleanerImpl @Inject internal constructor(
    private val tdDatabase: TdDatabase,
) : TdDatabaseCleaner {

    /**
     * [TdDatabase] Очистка в асинхронном режиме
     */
    override fun clear() {
        // clear() returns before the tables are actually emptied.
        CoroutineScope(Dispatchers.IO).launch {
            tdDatabase.clearAllTables()
        }
    }
}
