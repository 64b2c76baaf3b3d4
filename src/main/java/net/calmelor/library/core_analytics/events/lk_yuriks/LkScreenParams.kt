/*
 * Screen parameter values for analytics, where each constant carries the lowercase string to use
 * in place of its own name.
 */
package net.calmelor.library.core_analytics.events.lk_yuriks

/**
 * Параметры экранов для ЛК Юрика
 */
enum class LkScreenParams(val value: String) {
    SCREEN(value = "screen"),
    AUTO_PAYMENT("auto_payment"),
    SERVICE_MANAGMENT("service_managment"),
    CHANGE_TARIFF("change_tariff"),
    EXPENSES_PAYMENTS("expenses_payments"),
    PROMISED_PAYMENT("promise_payment")
}
