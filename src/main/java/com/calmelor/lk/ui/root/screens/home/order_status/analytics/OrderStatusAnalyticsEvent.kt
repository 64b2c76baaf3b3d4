/*
 * Analytics event names for the order status progress bar and bottom sheet, each usable as a
 * BaseEvent.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Being internal, these events are visible only within this module.
 */
internal enum class OrderStatusAnalyticsEvent : BaseEvent {
    MAIN_SCREEN_PROGRESS_BAR_ORDER_STATUS_SCREEN_VIEW,
    MAIN_SCREEN_PROGRESS_BAR_ORDER_STATUS_CLICK,
    MAIN_SCREEN_BOT_SHEET_ORDER_STATUS_SHOW,
    MAIN_SCREEN_BOT_SHEET_ORDER_STATUS_BUTTON_CLICK
}
