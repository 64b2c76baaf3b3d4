/*
 * Decides whether the promotions onboarding should be shown. It returns true only when the stored
 * state is NOT_SHOWN, which the state saver reports once the waiting time has passed.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions

import javax.inject.Inject

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingPresentManager
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingState

class PromotionsOnBoardingPresentManager @Inject constructor() : OnBoardingPresentManager {

    override fun isNeedPresent(state: OnBoardingState): Boolean {
        return state == OnBoardingState.NOT_SHOWN
    }

}
