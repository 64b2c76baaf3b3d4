/*
 * Profile analytics events identified only by their constant names.
 */
package net.calmelor.feature.profile_impl.data.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class ProfileAnalyticsEvent : BaseEvent {
    LOWER_MENU__PROFILE,
    PROFILE
}
