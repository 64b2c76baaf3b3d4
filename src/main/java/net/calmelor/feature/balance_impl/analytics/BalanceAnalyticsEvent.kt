/*
 * Lists the balance analytics events, each carrying the string that the Event interface exposes as
 * its value.
 */
package net.calmelor.feature.balance_impl.analytics

import net.calmelor.analytics.interfaces.Event

enum class BalanceAnalyticsEvent(override val value: String) : Event {
    PAY_RESULT_MESSAGE("PAY_result_message"),
    /**
     * Its value, help_click, lacks the balance_screen_ prefix used by most entries below.
     */
    BALANCE_OPEN_CHAT_HELP("help_click"),
    BALANCE_SCREEN_SHOW("balance_screen_show"),
    BALANCE_SCREEN_DETAILING_CHOOSE_MONTH("balance_screen_detailing_choose_month"),
    BALANCE_SCREEN_CLICKED_BY_PROMISED_PAYMENT("balance_screen_clicked_by_promised_payment"),
    BALANCE_SCREEN_CLICKED_BY_CASH_IN("balance_screen_clicked_by_cash_in")
}
