/*
 * Declares a BaseEvent constant that defines no string value here.
 */
package net.calmelor.feature.streets_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class StreetsCoreAnalyticsEvent : BaseEvent {
    STREETS_ONLINE_SCREEN_BECOME_SUBSCRIBER_CLICK
}
