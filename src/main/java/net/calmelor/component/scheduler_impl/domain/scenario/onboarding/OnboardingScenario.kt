/*
 * Declares an onboarding check and a call recording onboarding as viewed.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.onboarding

public interface OnboardingScenario {
    public fun checkIsSeenBefore(): Boolean

    public fun markViewed()
}
