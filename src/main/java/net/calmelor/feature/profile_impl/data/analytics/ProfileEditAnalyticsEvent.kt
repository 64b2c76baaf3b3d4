/*
 * Analytics events for offering phone authentication from the profile and for agreeing to it.
 */
package net.calmelor.feature.profile_impl.data.analytics

import net.calmelor.analytics.interfaces.BaseEvent

internal enum class ProfileEditAnalyticsEvent : BaseEvent {
    PROFILE__OFFER_PHONE_AUTH__,
    PROFILE__OFFER_PHONE_AUTH__AGREED
}
