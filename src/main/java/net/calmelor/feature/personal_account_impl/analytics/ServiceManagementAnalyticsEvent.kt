/*
 * Each constant stands for one tracked action on the service management screen: view, connect and
 * recommended taps, back, banner, alert and bottom sheet.
 */
package net.calmelor.feature.personal_account_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * События аналитики для фичи Управление услугами
 */
enum class ServiceManagementAnalyticsEvent : BaseEvent {
    LK_SERVICE_MANAGEMENT_SCREEN_VIEW,
    LK_SERVICE_MANAGEMENT_CLICK_SERVICE_CONNECT,
    LK_SERVICE_MANAGEMENT_CLICK_RECOMMENDED,
    LK_SERVICE_MANAGEMENT_CLICK_BACK,
    LK_SERVICE_MANAGEMENT_INFO_BANNER_VIEW,
    LK_SERVICE_MANAGEMENT_ALERT_VIEW,
    LK_SERVICE_MANAGEMENT_ALERT_CLICK_BUTTON,
    LK_SERVICE_MANAGEMENT_BOTTOM_SHEET_SERVICE,
    LK_SERVICE_MANAGEMENT_BOTTOM_SHEET_CLICK_BUTTON
}
