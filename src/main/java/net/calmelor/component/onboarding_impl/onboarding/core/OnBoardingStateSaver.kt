/*
 * Reads and writes each onboarding's stored state. OnBoardingClient reads it before deciding and
 * writes SHOWN after presenting.
 */
package net.calmelor.component.onboarding_impl.onboarding.core

import net.calmelor.component.onboarding_impl.onboarding.data.OnBoarding
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingState

interface OnBoardingStateSaver {
    fun getState(onBoarding: OnBoarding): OnBoardingState
    fun setState(onBoarding: OnBoarding, state: OnBoardingState)
}
