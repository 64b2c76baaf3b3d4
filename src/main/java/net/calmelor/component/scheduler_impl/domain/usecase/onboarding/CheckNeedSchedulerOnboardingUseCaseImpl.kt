/*
 * Answers whether scheduler onboarding should appear by reading the storage flag that the cancel
 * use case sets to false.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.onboarding

import javax.inject.Inject

import net.calmelor.component.scheduler_impl.data.storage.SchedulerStorage

class CheckNeedSchedulerOnboardingUseCaseImpl @Inject constructor(
    private val storage: SchedulerStorage,
) : CheckNeedSchedulerOnboardingUseCase {
    override fun invoke(): Boolean = storage.isNeedShow()
}
