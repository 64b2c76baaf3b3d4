/*
 * Exposes the stories, promotions and bottom-sheet onboarding interactors that the feature
 * component provides.
 */
package net.calmelor.component.onboarding_api

import net.calmelor.library.core_injector.BaseApi

interface OnBoardingFeatureApi : BaseApi {

    val storiesOnBoarding: StoriesInteractor

    val promotionOnBoarding: PromotionsInteractor

    val onboardingBottomSheet: OnboardingBottomSheetInteractor

}
