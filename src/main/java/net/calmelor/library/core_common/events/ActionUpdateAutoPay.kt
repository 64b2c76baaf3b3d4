/*
 * Event carrying one Boolean, isConnect; as a data class, events with the same flag are equal.
 */
package net.calmelor.library.core_common.events

import io.sellmair.evas.Event

data class ActionUpdateAutoPay(val isConnect: Boolean): Event
