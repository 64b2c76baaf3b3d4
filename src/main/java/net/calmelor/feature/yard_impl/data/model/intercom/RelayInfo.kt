/*
 * Identifies a relay by its String id, and counts it as enabled unless told otherwise.
 */
package net.calmelor.feature.yard_impl.data.model.intercom

data class RelayInfo(
    val relayId: String,
    val isEnabled: Boolean = true,
)
