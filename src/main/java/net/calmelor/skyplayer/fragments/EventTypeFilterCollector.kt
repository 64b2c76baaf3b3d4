/*
 * Applies each emitted event type filter state to the player's filter view and the time bar's
 * selected types, skipping any target that is null.
 */
package net.calmelor.skyplayer.fragments

import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.skyplayer.models.EventTypeFilterState

internal class EventTypeFilterCollector(
    private val player: PlayerFragment
) : FlowCollector<EventTypeFilterState> {

    override suspend fun emit(value: EventTypeFilterState) {
        player.eventTypeFiler?.filterState = value
        player.timeBar?.setSelectedEventTypes(value.selectedEventTypes)
    }
}
