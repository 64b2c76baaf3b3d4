/*
 * Empties every table of the yard database without blocking the caller.
 */
package net.calmelor.feature.yard_data_impl.data.db.db.clear

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.calmelor.feature.yard_data_api.api.db.ClearAllTablesUseCase
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase

class ClearAllTablesUseCaseImpl @Inject constructor(
    private val yardDatabase: YardDatabase
) : ClearAllTablesUseCase {

    override fun invoke() {
        // invoke returns at once; a fresh scope on the IO dispatcher runs the clear, and no result
        // or error reaches the caller.
        CoroutineScope(Dispatchers.IO).launch {
            yardDatabase.clearAllTables()
        }
    }
}
