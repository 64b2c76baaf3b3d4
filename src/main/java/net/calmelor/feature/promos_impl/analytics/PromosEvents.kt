package net.calmelor.feature.promos_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Promotions screen analytics events; parameters go in the bundle passed with each.
 */
enum class PromosEvents : BaseEvent {
    PROMOTIONS_SCREEN_VIEW,
    PROMOTIONS_CARD_CLICK,
    PROMOTIONS_BOT_SHEET_SHOW,
    PROMOTIONS_BOT_SHEET_HIDE,
    PROMOTIONS_BOT_SHEET_CLICK,
}
