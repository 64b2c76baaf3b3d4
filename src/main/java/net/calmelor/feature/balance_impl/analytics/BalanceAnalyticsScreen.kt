/*
 * Lists the balance screens with CamelCase values for the Screen interface. Four names match
 * BalanceAnalyticsEvent entries, but PAY_RESULT_MESSAGE and BALANCE_OPEN_CHAT_HELP have no screen.
 */
package net.calmelor.feature.balance_impl.analytics

import net.calmelor.analytics.interfaces.Screen

enum class BalanceAnalyticsScreen(override val value: String) : Screen {
    BALANCE_SCREEN_SHOW("BalanceScreenShow"),
    BALANCE_SCREEN_DETAILING_CHOOSE_MONTH("BalanceScreenDetailingChooseMonth"),
    BALANCE_SCREEN_CLICKED_BY_PROMISED_PAYMENT("BalanceScreenClickedByPromisedPayment"),
    BALANCE_SCREEN_CLICKED_BY_CASH_IN("BalanceScreenClickedByCashIn")
}
