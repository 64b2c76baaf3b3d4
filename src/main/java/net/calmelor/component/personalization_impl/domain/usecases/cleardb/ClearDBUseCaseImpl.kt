/*
 * Empties every table of the personalization database when clear() is called, running the work in
 * a coroutine on the IO dispatcher.
 */
package net.calmelor.component.personalization_impl.domain.usecases.cleardb

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.calmelor.common.Clear
import net.calmelor.component.personalization_impl.data.localdb.PersonalizationDatabase

internal class ClearDBUseCaseImpl @Inject constructor(
    private val personalizationDatabase: PersonalizationDatabase
) : Clear {

    override fun clear() {
        // Each call makes a new scope that is never stored, so clear() returns at once and the
        // caller cannot wait for or cancel the wipe.
        CoroutineScope(Dispatchers.IO).launch {
            personalizationDatabase.clearAllTables()
        }
    }

}
