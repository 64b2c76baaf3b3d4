/*
 * Public analytics event implementing BaseEvent; unlike the sibling enums, it carries no string
 * value.
 */
package net.calmelor.feature.tv_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class TvCoreAnalyticsEvent : BaseEvent {
    TV_SCREEN_BECOME_SUBSCRIBER_CLICK,
}
