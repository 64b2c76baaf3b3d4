/*
 * Analytics screen identifiers; value holds the string reported for each onboarding flow.
 */
package net.calmelor.component.onboarding_impl.onboarding.analytics

import net.calmelor.analytics.interfaces.Screen

enum class OnBoardingEvents(override val value: String) : Screen {
    ON_BOARDING_PROMOTIONS("ONBOARDING_show_promotions"),
    ON_BOARDING_STORIES("ONBOARDING_show_stories"),
}
