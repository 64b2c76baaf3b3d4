/*
 * Returns true while the repository's onboardingIsShown flag is false; once that flag is set to
 * true, this use case reports that onboarding is no longer required.
 */
package net.calmelor.feature.transport_card_impl.domain.usecases

import javax.inject.Inject

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository

class CheckRequiredOnboardingUseCaseImpl @Inject constructor(
    private val smartKeysRepository: SmartKeysRepository
) : CheckRequiredOnboardingUseCase {

    override fun invoke(): Boolean {
        return !smartKeysRepository.onboardingIsShown
    }
}
