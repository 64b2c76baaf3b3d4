/*
 * Declares the contract for asking whether scheduler onboarding should be shown.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.onboarding

interface CheckNeedSchedulerOnboardingUseCase {
    operator fun invoke(): Boolean
}
