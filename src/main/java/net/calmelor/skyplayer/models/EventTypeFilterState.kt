/*
 * Holds the event type filter's state: the available types, the ones in range, the chosen set, and
 * camera event and storage flags.
 */
package net.calmelor.skyplayer.models

data class EventTypeFilterState(
    val eventTypes: List<EventType> = emptyList(),
    val hasCameraEvents: Boolean = false,
    val hasStorage: Boolean = false,
    val eventTypesInRange: Set<EventType> = emptySet(),
    val selectedEventTypes: Set<EventType> = emptySet(),
)
