/*
 * Mirrors TariffsAnalyticsEvent as Screen values, with the same eight constant names, each
 * carrying a PascalCase screen name instead of a snake_case event string.
 */
package net.calmelor.feature.tariffs_impl.analytics

import net.calmelor.analytics.interfaces.Screen

/**
 * Only the value format differs from TariffsAnalyticsEvent, so adding a constant in one enum
 * leaves the other without a match.
 */
enum class TariffsScreenEvent(override val value: String) : Screen {
    TARIFF_SCREEN_CLICKED_BY_CHANGE_TARIFF_PLAN("TariffScreenClickedByChangeTariffPlan"),
    TARIFF_SCREEN_CLICKED_BY_RECOMMENDED("TariffScreenClickedByRecommended"),
    TARIFF_SCREEN_CLICKED_BY_ACTIVE("TariffScreenClickedByActive"),
    TARIFF_SCREEN_CLICKED_BY_INFO_TARIFF("TariffScreenClickedByInfoTariff"),
    TARIFF_SCREEN_CLICKED_BY_CONNECTED_USLUGA("TariffScreenClickedByConnectedUsluga"),
    TARIFF_SCREEN_CLICKED_BY_CONNECTED("TariffScreenClickedByConnected"),
    TARIFF_SCREEN_CLICKED_BY_CONNECTED_TYPE("TariffScreenClickedByConnectedType"),
    LK_SCREEN_SHOW_SERVICE_MANAGEMENT("LkScreenShowServiceManagement")
}
