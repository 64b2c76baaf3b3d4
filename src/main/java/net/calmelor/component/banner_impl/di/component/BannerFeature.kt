/*
 * Dagger scope that ties annotated bindings to a single instance per built component.
 */
package net.calmelor.component.banner_impl.di.component

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BannerFeature
