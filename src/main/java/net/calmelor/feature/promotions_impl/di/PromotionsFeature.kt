/*
 * Dagger scope for the promotions feature: scoped bindings exist once per component instance.
 */
package net.calmelor.feature.promotions_impl.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PromotionsFeature
