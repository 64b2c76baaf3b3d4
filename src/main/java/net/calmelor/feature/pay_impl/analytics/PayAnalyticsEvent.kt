/*
 * Names the payment feature's analytics events, each carrying the string that the Event interface
 * exposes as value.
 */
package net.calmelor.feature.pay_impl.analytics

import net.calmelor.analytics.interfaces.Event

enum class PayAnalyticsEvent(override val value: String) : Event {
    /**
     * Strings do not follow the constant names; for example, PAY_PLACES_VIEW reports
     * "PAYPLACES_view", so look up the string here.
     */
    PAY_MAKE_LINK_FRIEND                ("PAY_make_link_createFriendPayLink"),
    PAY_GET_QR_CODE                     ("PAY_get_qr_code"),
    PAY_FILL_CARD_FORM                  ("PAY_fill_card_form"),
    PAY_SELECT_PAYMENT_METHOD           ("PAY_select_payment_method_click"),
    PAY_PLACES_VIEW                     ("PAYPLACES_view"),
    PAY_SHOW_AUTOPAYMENT_TOLLTIP        ("PAY_show_autopayment_tooltip")
}
