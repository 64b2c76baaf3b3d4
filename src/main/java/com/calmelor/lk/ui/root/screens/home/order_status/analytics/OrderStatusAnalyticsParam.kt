/*
 * Analytics parameter keys, each constant carrying its lower-case string key in value.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.analytics

enum class OrderStatusAnalyticsParam(val value: String) {
    TYPE_BAR("type_bar"),
    REQUEST_ID("request_id"),
    STATUS("status"),
    TITLE("title")
}
