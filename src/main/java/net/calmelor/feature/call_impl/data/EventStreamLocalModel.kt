/*
 * Pairs an event stream body with a Long id.
 */
package net.calmelor.feature.call_impl.data

data class EventStreamLocalModel(val id: Long,
                                 val body: EventStreamBody)
