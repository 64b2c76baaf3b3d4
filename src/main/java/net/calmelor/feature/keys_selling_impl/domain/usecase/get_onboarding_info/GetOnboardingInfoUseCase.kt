/*
 * Declares the suspend call that builds the list of onboarding pages from an optional address.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.get_onboarding_info

import net.calmelor.component.onboarding_api.data.OnboardingInfo

interface GetOnboardingInfoUseCase {
	suspend operator fun invoke(address: String?): List<OnboardingInfo>
}
