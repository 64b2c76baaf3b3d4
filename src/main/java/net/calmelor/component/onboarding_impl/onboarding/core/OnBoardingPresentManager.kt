/*
 * Decides from an onboarding's saved state whether OnBoardingClient should present it.
 */
package net.calmelor.component.onboarding_impl.onboarding.core

import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingState

interface OnBoardingPresentManager {
    fun isNeedPresent(state: OnBoardingState): Boolean
}
