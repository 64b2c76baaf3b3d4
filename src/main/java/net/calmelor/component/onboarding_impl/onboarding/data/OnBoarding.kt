/*
 * Base for onboarding items; its protected constructor allows only subclasses to create instances.
 */
package net.calmelor.component.onboarding_impl.onboarding.data

open class OnBoarding protected constructor(
    val type: OnBoardingType,
)
