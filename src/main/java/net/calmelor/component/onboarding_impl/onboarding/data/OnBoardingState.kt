/*
 * Whether an onboarding counts as already shown or still pending.
 */
package net.calmelor.component.onboarding_impl.onboarding.data

enum class OnBoardingState {
    SHOWN, NOT_SHOWN
}
