/*
 * Holds an onboarding entry of a given type together with a URL, which is exposed read-only
 * through getUrl.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions.data

import net.calmelor.component.onboarding_impl.onboarding.data.OnBoarding
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingType

internal class PromotionsOnBoarding(
	type: OnBoardingType,
	private val url: String
) : OnBoarding(type = type) {

	fun getUrl(): String = url

}
