/*
 * Supplies the candidate onboardings that OnBoardingClient filters by type.
 */
package net.calmelor.component.onboarding_impl.onboarding.core

import net.calmelor.component.onboarding_impl.onboarding.data.OnBoarding

interface OnBoardingFactory {
    fun create(): List<OnBoarding>
}
