/*
 * Keeps the selected host in persistent storage and mirrors it in an in-memory state flow, so
 * observers see each change. The flow starts from whatever storage holds when the object is built,
 * which may be null.
 */
package net.calmelor.feature.for_developers_impl.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import net.calmelor.feature.for_developers_impl.data.storage.ForDevelopersStorage
import net.calmelor.library.core_network.HostState

class ChangeHostScenarioImpl @Inject constructor(
    private val storage: ForDevelopersStorage,
) : ChangeHostScenario {

    private val _host = MutableStateFlow(storage.hostState)

    override val host: StateFlow<HostState?>
        get() = _host

    override operator fun invoke(host: HostState) {
        // Storage is written before the flow emits, so a collector reacting to the new value finds
        // it already persisted.
        storage.hostState = host
        _host.value = host
    }
}
