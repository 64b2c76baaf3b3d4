/*
 * Exposes the selected network host as observable state, possibly null, and lets callers replace
 * it.
 */
package net.calmelor.feature.for_developers_impl.domain

import kotlinx.coroutines.flow.StateFlow

import net.calmelor.library.core_network.HostState

interface ChangeHostScenario {
    val host: StateFlow<HostState?>
    operator fun invoke(host: HostState)
}
