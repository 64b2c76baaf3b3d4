/*
 * Enumerates account analytics events as BaseEvent constants, grouped by source: main-screen entry
 * points, the account screen with its address bottom sheet and alerts, the promised-payment flow,
 * and the costs-and-payments screen.
 */
package net.calmelor.feature.personal_account_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * События аналитики личного кабинета
 */
enum class AccountAnalyticsEvent : BaseEvent {
    /**
     * Main screen entry points into the account: the balance card, the pay-bill button and the
     * service tile.
     */
    MAIN_SCREEN_CARD_LK_BALANCE_CLICK,
    MAIN_SCREEN_CARD_LK_PAY_BILL_CLICK,
    MAIN_SCREEN_SERVICE_LK_CLICK,
    LK_SCREEN_BOTTOM_SHEET_CHOOSE_ADDRESS_VIEW,
    LK_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT,
    LK_SCREEN_ASK_QUESTION_CLICK,
    /**
     * Promised payment screen events: view, activation, unavailable state, toast, question button
     * and alert.
     */
    LK_PROMISED_PAYMENT_SCREEN_VIEW,
    LK_PROMISED_PAYMENT_ACTIVATE_CLICK,
    LK_PROMISED_PAYMENT_UNAVAILABLE_CLICK,
    LK_PROMISED_PAYMENT_TOAST_VIEW,
    LK_PROMISED_PAYMENT_ASK_QUESTION_CLICK,
    LK_PROMISED_PAYMENT_ALERT_VIEW,
    LK_PROMISED_PAYMENT_ALERT_BUTTON_CLICK,
    LK_SCREEN_VIEW,
    LK_SCREEN_BACK_CLICK,
    LK_SCREEN_PAY_BILL_CLICK,
    LK_SCREEN_PROMISED_PAYMENT_CLICK,
    LK_SCREEN_COSTS_PAYMENTS_CLICK,
    LK_SCREEN_SERVICE_MANAGEMENT_CLICK,
    LK_SCREEN_NETWORK_STATUS_CLICK,
    LK_SCREEN_CHANGE_CONTRACT_CLICK,
    LK_SCREEN_LABEL_AUTO_PAYMENT_CLICK,
    LK_SCREEN_ALERT_VIEW,
    LK_SCREEN_ALERT_BUTTON_CLICK,
    LK_SCREEN_AUTO_PAYMENT_CLICK,
    /**
     * Costs and payments screen events: view, back, date picker, done, question, receipt, balance
     * top-up and alert.
     */
    LK_EXPENSEC_PAYMENTS_SCREEN_VIEW,
    LK_EXPENSEC_PAYMENTS_BACK_CLICK,
    LK_EXPENSEC_PAYMENTS_DATE_PICKER_CLICK,
    LK_EXPENSEC_PAYMENT_DONE_CLICK,
    LK_EXPENSEC_PAYMENT_ASK_QUESTION_CLICK,
    LK_EXPENSEC_PAYMENT_OPEN_CHECK_CLICK,
    LK_EXPENSES_PAYMENT_REPLENISH_BALANCE_CLICK,
    LK_EXPENSES_PAYMENT_ALERT_SHOW,
    LK_EXPENSES_PAYMENT_ALERT_BUTTON_CLICK,
    LK_SCREEN_TOOLTIP_BUTTON_CLICK
}
