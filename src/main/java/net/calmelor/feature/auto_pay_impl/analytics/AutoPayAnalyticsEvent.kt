/*
 * Lists the auto-pay screen's analytics events as a BaseEvent enum. They cover the screen view and
 * back click, email entry, linking or changing a card, alerts, the info and FAQ bottom sheets with
 * their item toggles, activation, and turning auto-pay off with its success or failure.
 */
package net.calmelor.feature.auto_pay_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

internal enum class AutoPayAnalyticsEvent: BaseEvent {
    LK_AUTO_PAYMENT_VIEW,
    LK_AUTO_PAYMENT_BACK_CLICK,
    LK_AUTO_PAYMENT_EMAIL_ENTER,
    LK_AUTO_PAYMENT_LINK_CARD_CLICK,
    LK_AUTO_PAYMENT_CHANGE_CARD_CLICK,
    LK_AUTO_PAYMENT_ALERT_VIEW,
    LK_AUTO_PAYMENT_ALERT_BUTTON_CLICK,
    LK_AUTO_PAYMENT_ON_SUCCESS,
    LK_AUTO_PAYMENT_LINK_INFO_CLICK,
    LK_AUTO_PAYMENT_BOTTOM_SHEET_INFO_VIEW,
    LK_AUTO_PAYMENT_F_A_Q_CLICK,
    LK_AUTO_PAYMENT_BOTTOM_SHEET_F_A_Q_VIEW,
    LK_AUTO_PAYMENT_BOTTOM_SHEET_F_A_Q_ITEM_SHOW,
    LK_AUTO_PAYMENT_BOTTOM_SHEET_F_A_Q_ITEM_HIDE,
    LK_AUTO_PAYMENT_BOTTOM_SHEET_F_A_Q_CLOSE,
    LK_AUTO_PAYMENT_ACTIVATE_CLICK,
    LK_AUTO_PAYMENT_OFF_CLICK,
    LK_AUTO_PAYMENT_OFF_SUCCESS,
    LK_AUTO_PAYMENT_OFF_FAIL
}
