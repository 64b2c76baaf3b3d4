/*
 * Dagger scope annotation placed on both the review component and its dependencies component.
 */
package net.calmelor.component.app_review_impl.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppReviewFeature
