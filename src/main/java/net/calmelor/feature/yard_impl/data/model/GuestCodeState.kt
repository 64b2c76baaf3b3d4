/*
 * Sealed guest-code states: two data-free singletons, and two that wrap either blocking details or
 * the created code.
 */
package net.calmelor.feature.yard_impl.data.model

import net.calmelor.feature.call_api.models.IntercomGuestCode

sealed class GuestCodeState {
    object Default : GuestCodeState()
    /**
     * Blocked and Created are plain classes, so they compare by reference rather than by their
     * wrapped values.
     */
    class Blocked(val blockingInfo: YardBlockingInfo) : GuestCodeState()
    class Created(val guestCode: IntercomGuestCode) : GuestCodeState()
    object NotSupported : GuestCodeState()
}
