/*
 * Qualifier marking the stories OnBoardingClient binding, retained at runtime.
 */
package net.calmelor.component.onboarding_impl.di.module

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StoriesOnBoarding
