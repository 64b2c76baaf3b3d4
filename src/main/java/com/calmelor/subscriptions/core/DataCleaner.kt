/*
 * Empties the whole subscription database without blocking the caller.
 */
package com.calmelor.subscriptions.core

import com.calmelor.subscriptions.core.db.SubscriptionDatabase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataCleaner @Inject constructor(private val database: SubscriptionDatabase) {

    fun cleanAll() {
        // This runs on the IO dispatcher, so cleanAll returns before any table is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            database.clearAllTables()
        }
    }
}
