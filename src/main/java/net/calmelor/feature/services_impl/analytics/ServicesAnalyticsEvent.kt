/*
 * Analytics events for the services screen: view and refresh, plus tab, search and change-address
 * clicks.
 */
package net.calmelor.feature.services_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class ServicesAnalyticsEvent : BaseEvent {
    SERVICES_SCREEN_VIEW,
    SERVICES_SCREEN_REFRESH,
    SERVICES_SCREEN_TAB_CLICK,
    SERVICES_SCREEN_SEARCH_CLICK,
    SERVICES_SCREEN_CHANGE_ADDRESS_CLICK
}
