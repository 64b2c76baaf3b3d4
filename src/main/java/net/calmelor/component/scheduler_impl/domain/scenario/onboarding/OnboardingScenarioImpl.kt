/*
 * Answers the onboarding check by combining a remote-settings switch with a use case. The viewed
 * mark is passed straight to a second use case.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.onboarding

import javax.inject.Inject
import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CancelSchedulerOnboardingUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CheckNeedSchedulerOnboardingUseCase
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class OnboardingScenarioImpl @Inject constructor(
    private val cancelSchedulerOnboardingUseCase: CancelSchedulerOnboardingUseCase,
    private val checkIsSchedulerOnboardingUseCase: CheckNeedSchedulerOnboardingUseCase,
    remoteConfigManager: RemoteSettingsConfigManager
) : OnboardingScenario {

    /**
     * Read once at construction, so a later remote change does not reach this instance.
     */
    private val onboardingEnabled = remoteConfigManager.getShowcaseOnboarding()

    /**
     * With the switch off, the use case is never invoked and the result is false.
     */
    public override fun checkIsSeenBefore(): Boolean = onboardingEnabled && checkIsSchedulerOnboardingUseCase.invoke()

    public override fun markViewed() {
        cancelSchedulerOnboardingUseCase.invoke()
    }
}
