/*
 * Listens on the app event bus for parking actions and forwards them to analytics. register starts
 * a coroutine that collects ParkingEventAction events until unregister cancels its scope. Each
 * event name is matched against the ParkingEvent constants, and names with no match are dropped.
 * The two onboarding events carry a page number that is folded into the tracked name. All other
 * events are tracked under their enum constant, with the bundle when one is present.
 */
package net.calmelor.feature.parking_impl.ui.utils

import android.content.Context
import android.os.Bundle

import io.sellmair.evas.Events
import io.sellmair.evas.eventsOrThrow

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import net.calmelor.feature.parking_api.ParkingEventReceiver
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.events.ParkingEventAction

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ParkingEventUtils @Inject constructor(
    private val context: Context,
    private val analytics: Provider<AnalyticsApi>
) : ParkingEventReceiver, KoinComponent {

    private var coroutineScope: CoroutineScope? = null
    private val appEvents: Events by inject()

    override fun register() {
        // appEvents is placed in the coroutine context so that eventsOrThrow can find it;
        // UNDISPATCHED runs the block on the calling thread until its first suspension, and it
        // continues on Default after that.
        coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope?.launch(
            appEvents,
            start = CoroutineStart.UNDISPATCHED
        ) {

            coroutineContext.eventsOrThrow.events(ParkingEventAction::class).collect {
                val name = it.eventName
                val bundle = it.bundle
                val event = ParkingEvent.values().find { it.name == name }
                if (event != null) {
                    when (name) {
                        ParkingEvent.PARKING_ONBOARDING_PAGE_N.name -> sendEventsParkingWithParams(
                            event,
                            bundle
                        )

                        ParkingEvent.PARKING_ONBOARDING_EXIT_N.name -> sendEventsParkingWithParams(
                            event,
                            bundle
                        )

                        else -> sendActionsEventsParking(event, bundle)
                    }
                }
            }
        }
    }

    override fun unregister() {
        coroutineScope?.cancel()
    }

    /**
     * Looks up a constant by the given constant's own name, so for any ParkingEvent it returns
     * that same constant.
     */
    private fun getAnalyticsEvent(parkingEvent: ParkingEvent): ParkingEvent? =
        ParkingEvent.values().find { it.name == parkingEvent.name }

    private fun sendActionsEventsParking(event: ParkingEvent, args: Bundle?) {
        val analyticEvent = getAnalyticsEvent(event)
        analyticEvent?.let { e ->
            when (e) {
                ParkingEvent.PARKING_ONBOARDING_PAGE_N, ParkingEvent.PARKING_ONBOARDING_EXIT_N -> sendEventsParkingWithParams(
                    event,
                    args
                )

                else -> args?.let { analytics.get().trackApi().trackEvent(e, it) }
                    ?: run { analytics.get().trackApi().trackEvent(e) }
            }
        }
    }

    private fun sendEventsParkingWithParams(event: ParkingEvent, args: Bundle?) {
        // getInt yields 0 when the key is missing; for example, page 2 appends 2 to the event's
        // value to form the tracked name.
        val page = args?.getInt("page_number")
        val analyticEvent = getAnalyticsEvent(event)
        analyticEvent?.let { e ->
            val name = e.value + page

            // The key is removed from the caller's own bundle before tracking, so page_number is
            // not also sent as a parameter.
            args?.remove("page_number")
            args?.let { analytics.get().trackApi().trackEvent(name, it) }
                ?: run { analytics.get().trackApi().trackEvent(name) }
        }
    }
}
