/*
 * Holds event-type and time filters. isEmpty compares by identity, so an equal separate instance
 * is not empty.
 */
package net.calmelor.skyplayer.models

import net.calmelor.skyplayer.TimeInterval

data class EventFilters(
    val eventTypes: List<EventType>, val timeInterval: TimeInterval
) {
    val isEmpty get() = this === empty

    companion object {
        @JvmStatic
        val empty = EventFilters(listOf(), TimeInterval.Unspecified)
    }
}
