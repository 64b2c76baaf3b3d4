/*
 * Sends parking analytics events onto the app's Events bus, resolved through Koin when first used,
 * as ParkingEventAction values holding the event's enum name and an extras Bundle.
 */
package net.calmelor.feature.parking_impl.core.events

import android.content.Context
import android.os.Bundle

import io.sellmair.evas.Events

import net.calmelor.library.core_common.events.ParkingEventAction

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EventBroadcaster(private val context: Context) : KoinComponent {
    companion object {
        @Volatile
        private var instance: EventBroadcaster? = null

        internal fun getInstance(context: Context): EventBroadcaster {
            return synchronized(this) {
                // The first caller's context is kept, and the contexts passed on later calls are
                // ignored.
                instance ?: EventBroadcaster(context).also { instance = it }
            }
        }
    }

    private val appEvents by inject<Events>()

    internal fun sendEvent(
        event: ParkingEvent,
        bundle: Bundle = Bundle()
    ) {
        // Sends the constant name, e.g. PARKING_MAP_TAB, not its string value.
        appEvents.emitAsync(ParkingEventAction(event.name, bundle))
    }
}
