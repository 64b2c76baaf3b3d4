/*
 * Shows a given onboarding on an activity; OnBoardingClient calls this before tracking and saving
 * state.
 */
package net.calmelor.component.onboarding_impl.onboarding.core

import android.app.Activity
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoarding

interface OnBoardingPresenter {
    fun present(activity: Activity, onBoarding: OnBoarding)
}
