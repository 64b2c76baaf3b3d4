/*
 * Lists the tariff-change screen, card, alert and disable-service analytics events as a BaseEvent
 * enum whose constants carry no explicit string value, unlike the sibling enums.
 */
package net.calmelor.feature.tariffs_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/** События экранов фичи тарифов. */
enum class TariffAnalyticsEvent : BaseEvent {
    LK_CHANGE_TARIFF_SCREEN_VIEW,
    LK_CHANGE_TARIFF_CARD_CLICK,
    LK_CHANGE_TARIFF_CARD_SCREEN_VIEW,
    LK_CHANGE_TARIFF_CARD_BUTTON_CLICK,
    LK_CHANGE_TARIFF_ALERT_VIEW,
    LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
    LK_CHANGE_TARIFF_DISABLE_SERVICE_BUTTON_CLICK
}
