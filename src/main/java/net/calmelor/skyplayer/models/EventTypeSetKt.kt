/*
 * Gathers the type ids of every EventType entry belonging to this set.
 */
package net.calmelor.skyplayer.models

/**
 * Keeps the EventType entry order, and flatMap joins each entry's ids into one flat list.
 */
fun EventTypeSet.getAllowedTypeIds() =
    EventType.entries
        .filter { it.typeSet == this }
        .flatMap { it.typeIds }
