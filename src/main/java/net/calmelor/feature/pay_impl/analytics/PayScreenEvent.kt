/*
 * Names the payment feature's analytics screens, each carrying the string that the Screen
 * interface exposes as value.
 */
package net.calmelor.feature.pay_impl.analytics

import net.calmelor.analytics.interfaces.Screen

enum class PayScreenEvent(override val value: String) : Screen {
    PAY_OFFER                   ("PayOffer"),
    PAY_METHODS                 ("PayMethods"),
    PAY_PLACES                  ("PayPlaces"),
    PAY_PLACES_DETAIL           ("PayPlacesDetail"),
    PAY_PLACES_FILTERS          ("PayPlacesFilters"),
    /**
     * Same constant name as the analytics event, but reports a different string.
     */
    PAY_SHOW_AUTOPAYMENT_TOLLTIP("PayShowAutopaymentTooltip")
}
