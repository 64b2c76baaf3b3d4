/*
 * BaseEvent analytics events recording when auto-payment labels and banners are shown or clicked.
 */
package net.calmelor.library.core_analytics.events.auto_pay_error

import net.calmelor.analytics.interfaces.BaseEvent

enum class AutoPayErrorEvent : BaseEvent {
    MAIN_SCREEN_LABEL_AUTO_PAYMENT_SHOW,
    LK_LABEL_AUTO_PAYMENT_SHOW,
    LK_LABEL_AUTO_PAYMENT_CLICK,
    LK_AUTO_PAYMENT_LABEL_SHOW,
    LK_AUTO_PAYMENT_BANNER_SHOW
}
