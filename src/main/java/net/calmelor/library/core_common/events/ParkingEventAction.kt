/*
 * Event pairing an event name with an Android Bundle of extra values; data class equality compares
 * both fields.
 */
package net.calmelor.library.core_common.events

import android.os.Bundle
import io.sellmair.evas.Event

data class ParkingEventAction(val eventName: String, val bundle: Bundle): Event
