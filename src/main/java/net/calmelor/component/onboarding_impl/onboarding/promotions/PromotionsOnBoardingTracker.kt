/*
 * Supplies the analytics screen for the promotions onboarding; the getter returns the
 * ON_BOARDING_PROMOTIONS event constant on every access.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions

import javax.inject.Inject

import net.calmelor.analytics.interfaces.Screen
import net.calmelor.component.onboarding_impl.onboarding.analytics.OnBoardingEvents
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingTracker

class PromotionsOnBoardingTracker @Inject constructor() : OnBoardingTracker {

    override val screen: Screen get() {
        return OnBoardingEvents.ON_BOARDING_PROMOTIONS
    }

}
