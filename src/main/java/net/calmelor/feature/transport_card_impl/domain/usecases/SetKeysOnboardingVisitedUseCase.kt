/*
 * Declares an operation that marks the keys onboarding as visited.
 */
package net.calmelor.feature.transport_card_impl.domain.usecases

interface SetKeysOnboardingVisitedUseCase {

    operator fun invoke()
}
