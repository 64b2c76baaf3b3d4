/*
 * Maps each tariff-screen click, plus the service-management screen display, to an Event whose
 * value is a snake_case string, one constant for each constant in TariffsScreenEvent.
 */
package net.calmelor.feature.tariffs_impl.analytics

import net.calmelor.analytics.interfaces.Event

/**
 * The value string, not the constant name, is what the Event interface exposes, so renaming a
 * constant leaves the reported value unchanged.
 */
enum class TariffsAnalyticsEvent(override val value: String) : Event {
    TARIFF_SCREEN_CLICKED_BY_CHANGE_TARIFF_PLAN("tariff_screen_clicked_by_change_tariff_plan"),
    TARIFF_SCREEN_CLICKED_BY_RECOMMENDED("tariff_screen_clicked_by_recommended"),
    TARIFF_SCREEN_CLICKED_BY_ACTIVE("tariff_screen_clicked_by_active"),
    TARIFF_SCREEN_CLICKED_BY_INFO_TARIFF("tariff_screen_clicked_by_info_tariff"),
    TARIFF_SCREEN_CLICKED_BY_CONNECTED_USLUGA("tariff_screen_clicked_by_connected_usluga"),
    TARIFF_SCREEN_CLICKED_BY_CONNECTED("tariff_screen_clicked_by_connected"),
    TARIFF_SCREEN_CLICKED_BY_CONNECTED_TYPE("tariff_screen_clicked_by_connected_type"),
    LK_SCREEN_SHOW_SERVICE_MANAGEMENT("lk_screen_show_service_management")
}
