/*
 * Identifies which onboarding flow an item or request belongs to.
 */
package net.calmelor.component.onboarding_impl.onboarding.data

enum class OnBoardingType {
    HOME_SCREEN, PROMOTIONS
}
