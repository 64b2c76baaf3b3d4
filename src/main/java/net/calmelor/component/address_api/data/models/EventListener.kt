package net.calmelor.component.address_api.data.models

import android.os.Bundle

/**
 * Implemented as an object by the app; bundle defaults to null.
 */
interface EventListener {
    fun onTrackEvent(event:AddressEvents, bundle: Bundle? = null)
}
