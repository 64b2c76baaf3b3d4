/*
 * Onboarding entry for stories that adds a url to the type it passes up to OnBoarding.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories.data

import net.calmelor.component.onboarding_impl.onboarding.data.OnBoarding
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingType

internal class StoryOnBoarding(
    type: OnBoardingType,
    val url: String,
) : OnBoarding(type = type)
