/*
 * Dagger scope for bindings that live as long as one OnBoardingComponent.
 */
package net.calmelor.component.onboarding_impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
internal annotation class OnBoardingFeature
