/*
 * Declares an operation that reports, as a Boolean, whether onboarding is still required.
 */
package net.calmelor.feature.transport_card_impl.domain.usecases

interface CheckRequiredOnboardingUseCase {

    operator fun invoke(): Boolean
}
