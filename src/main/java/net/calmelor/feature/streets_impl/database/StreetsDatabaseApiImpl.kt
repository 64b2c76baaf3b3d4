/*
 * Empties every table of the streets database on the IO dispatcher; clear() returns at once,
 * before the tables are actually empty.
 */
package net.calmelor.feature.streets_impl.database

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.common.Clear
import net.calmelor.feature.streets_impl.di.StreetsFeature

@StreetsFeature
class StreetsDatabaseApiImpl @Inject constructor(
    private val streetsDatabase: StreetsDatabase,
) : Clear {

    override fun clear() {
        CoroutineScope(Dispatchers.IO).launch {
            streetsDatabase.clearAllTables()
        }
    }
}
