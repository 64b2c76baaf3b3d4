/*
 * Marks the keys onboarding as shown by setting the repository flag that
 * CheckRequiredOnboardingUseCaseImpl reads; after this call, that use case returns false.
 */
package net.calmelor.feature.transport_card_impl.domain.usecases

import javax.inject.Inject

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository

class SetKeysOnboardingVisitedUseCaseImpl @Inject constructor(
    private val smartKeysRepository: SmartKeysRepository
) : SetKeysOnboardingVisitedUseCase {

    override fun invoke() {
        smartKeysRepository.onboardingIsShown = true
    }
}
