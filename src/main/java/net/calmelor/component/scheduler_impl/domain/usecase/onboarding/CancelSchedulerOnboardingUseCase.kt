package net.calmelor.component.scheduler_impl.domain.usecase.onboarding

/**
 * Records that the scheduler onboarding should no longer be shown.
 */
internal interface CancelSchedulerOnboardingUseCase {
    operator fun invoke()
}
