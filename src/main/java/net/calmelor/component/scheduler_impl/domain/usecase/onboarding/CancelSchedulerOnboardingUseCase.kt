/*
 * Declares the contract for turning off the scheduler onboarding prompt.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.onboarding

interface CancelSchedulerOnboardingUseCase {
    operator fun invoke()
}
