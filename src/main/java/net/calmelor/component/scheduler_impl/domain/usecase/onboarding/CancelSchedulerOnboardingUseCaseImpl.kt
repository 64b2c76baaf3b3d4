/*
 * Cancels scheduler onboarding by writing false to the storage's need-show flag, which the check
 * use case then reads back.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.onboarding

import javax.inject.Inject

import net.calmelor.component.scheduler_impl.data.storage.SchedulerStorage

class CancelSchedulerOnboardingUseCaseImpl @Inject constructor(
    private val storage: SchedulerStorage,
) : CancelSchedulerOnboardingUseCase {
    override fun invoke() {
        storage.setNeedShow(false)
    }
}
