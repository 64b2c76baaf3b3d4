package net.calmelor.component.address_api.data.models

import android.os.Bundle

/**
 * A fun interface, so callers can pass a lambda; bundle defaults to null.
 */
fun interface EventListener {
    fun onTrackEvent(event:AddressEvents, bundle: Bundle? = null)
}
