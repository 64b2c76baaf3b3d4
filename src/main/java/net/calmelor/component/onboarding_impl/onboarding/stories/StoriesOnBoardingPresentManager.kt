/*
 * Decides whether the stories onboarding should be presented: only a saved state of NOT_SHOWN
 * allows it, and every other state suppresses it.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories

import javax.inject.Inject

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingPresentManager
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingState

internal class StoriesOnBoardingPresentManager @Inject constructor() : OnBoardingPresentManager {

	override fun isNeedPresent(state: OnBoardingState): Boolean = state == OnBoardingState.NOT_SHOWN

}
